/*
 * Loads the home screen in a fixed chain: president daily, news, the user's counts, project
 * ranking, big-V ranking, then votes. Each step starts only after a non-null success of the one
 * before, and each result goes to the view as it arrives. A failure is logged and a null result is
 * ignored, and either one stops the chain so the later sections are not requested. The class also
 * supplies layout managers, refresh view setup and lazily created list adapters, and posts read
 * markers whose replies are ignored.
 */
package com.galtatix.platform.presenter.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.HomeRestory;
import com.galtatix.platform.ui.adapter.BigStartRankAdapter;
import com.galtatix.platform.ui.adapter.HotNewsAdapter;
import com.galtatix.platform.ui.adapter.PresidentDailyAdapter;
import com.galtatix.platform.ui.adapter.ProjectRankAdapter;
import com.galtatix.platform.ui.view.SpringView.DefaultFooter;
import com.galtatix.platform.ui.view.SpringView.DefaultHeader;
import com.galtatix.platform.ui.view.SpringView.SpringView;

public class HomePresenter extends BasePresenter<HomeRestory> {

    private PresidentDailyAdapter dailyAdapter;
    private BigStartRankAdapter bigStartRankAdapter;
    private HotNewsAdapter hotNewsAdapter;
    private ProjectRankAdapter projectRankAdapter;

    public HomePresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new HomeRestory());
    }

    /**
     * Sets the default header and footer and FOLLOW type on the given view in place, then returns
     * it for chaining.
     */
    public SpringView setSpringView(SpringView springView) {
        springView.setHeader(new DefaultHeader(mView.getIActivity()));
        springView.setFooter(new DefaultFooter(mView.getIActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        return springView;
    }

    /**
     * Each call returns a new manager, so separate lists do not share one instance.
     */
    public LinearLayoutManager getVerticalLinearLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    public LinearLayoutManager getHorizontalLinearLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    /**
     * horizontalCount is the span count. With HORIZONTAL orientation the spans are rows, so a
     * count of 2 lays items out in two rows that scroll sideways.
     */
    public GridLayoutManager getGridLayoutManager(Context context, int horizontalCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, horizontalCount);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    /**
     * This adapter and the two below are created on first request with the view's activity and
     * then reused.
     */
    public BigStartRankAdapter getBigStartRankAdapter() {
        if (bigStartRankAdapter == null) {
            bigStartRankAdapter = new BigStartRankAdapter(mView.getIActivity());
        }
        return bigStartRankAdapter;
    }

    public HotNewsAdapter getHotNewsAdapter() {
        if (hotNewsAdapter == null) {
            hotNewsAdapter = new HotNewsAdapter(mView.getIActivity());
        }
        return hotNewsAdapter;
    }

    public ProjectRankAdapter getProjectRankAdapter () {
        if (projectRankAdapter == null) {
            projectRankAdapter = new ProjectRankAdapter(mView.getIActivity());
        }
        return projectRankAdapter;
    }

    /**依次请求首页各部分数据*/
    public void getHttp() {
        // Only the first request starts here; each later one is started from the previous
        // callback. Calling a later method directly runs the chain from that step onward.
        getPresidentDailyData();
    }
    /**获取总裁日报信息*/
    public void getPresidentDailyData() {
        mModel.getPresidentDailyData(new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Only a non-null result moves on to the news request, so the view receives
                // results in chain order.
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                    getHomeNewData();
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "onFail: "+obj);
            }
        });
    }
    /**获取新闻资讯*/
    public void getHomeNewData() {
        mModel.getHomeNewData(new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Non-null news goes to the view and then starts the counts request.
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                    getRelateCountData();
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "onFail: " + obj);
            }
        });
    }
    /**获取当前登录用户的数据信息*/
    public void getRelateCountData() {
        mModel.getRelateCountData(new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // A non-null result continues to the project ranking; a failure here leaves both
                // rankings and the votes unrequested.
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                    getHomeProjectListData();
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "onFail: "+obj);
            }
        });
    }
    /**获取首页项目排行*/
    public void getHomeProjectListData() {
        mModel.getHomeProjectListData(new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The project ranking, when non-null, leads on to the big-V ranking request.
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                    getHomeBigStartBeanData();
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "onFail: "+obj);
            }
        });
    }

    /**获取首页大V排行*/
    public void getHomeBigStartBeanData() {
        mModel.getHomeBigStartBeanData(new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The big-V ranking, when non-null, triggers the last step, the vote request.
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                    getHomeVoteBeanData();
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "onFail: "+obj);
            }
        });
    }

    /**获取首页投票信息*/
    public void getHomeVoteBeanData() {
        mModel.getHomeVoteBeanData(new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Last link: nothing is requested after the votes.
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "onFail: "+obj);
            }
        });
    }

    /**
     * type is forwarded unchanged. The success callback is empty, so the view is never told about
     * the reply and only failures are logged.
     */
    public void postReadInformation(String type) {
        mModel.postReadInformation(type, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "onFail: "+obj);
            }
        });
    }
}
