/*
 * Shows a paged list of UserQuestionBean entries for the user whose id is held in the hosting
 * UserHomeActivity's muserId, fetched ten per request through ApiService.qryUserQuestion. initView
 * configures the RecyclerView and the refresh layout and then makes the first request.
 * Pull-to-refresh, pull-up loading and the first load all go through getdata. The list data and
 * pageIndex are shared between them: refresh clears the list and returns to page 1, and each
 * non-empty reply appends its items and moves to the next page.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.allen.library.utils.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.UserQuestionBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.OpinionCommentPresenter;
import com.galtatix.platform.ui.activity.UserHomeActivity;
import com.galtatix.platform.ui.adapter.UserQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserQuestionFragment extends BaseFragment<IPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {

    UserHomeActivity activity;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Changed in place and shared with mAdapter, so every change needs notifyDataSetChanged.
     */
    List<UserQuestionBean> data = new ArrayList<>();
    /**
     * The adapter is built during field initialization, before initView, and receives only the
     * list.
     */
    UserQuestionAdapter mAdapter = new UserQuestionAdapter(data);
    private HomePresenter homePresenter;
    /**
     * 1-based number of the page the next getdata call asks for.
     */
    private int pageIndex = 1;
    private OpinionCommentPresenter commentPresenter;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a UserHomeActivity host; activity must be set before getdata, which
        // reads its muserId.
        activity = (UserHomeActivity) getIActivity();
        homePresenter = new HomePresenter(this);
        commentPresenter = new OpinionCommentPresenter(this);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view, recycler);
        // Without this, pull-up loading would not call onRefreshLoadMore.
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clearing first makes the page-1 reply replace the list: with 30 items and
                // pageIndex 4, after refresh the list is empty and page 1 is requested.
                pageIndex = 1;
                data.clear();
                mAdapter.notifyDataSetChanged();
                getdata();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Uses pageIndex unchanged; it was advanced by the previous successful load.
                getdata();
            }
        });
        getdata();
    }

    public void getdata() {
        RxHttpUtils.createApi(ApiService.class).qryUserQuestion(activity.muserId, pageIndex, "10")
                .compose(Transformer.<BaseBean<List<UserQuestionBean>>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<List<UserQuestionBean>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors other than the two listed messages are shown as toasts; both
                        // indicators are stopped in every case.
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            ToastUtils.showToast(errorMsg);
                        }
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean<List<UserQuestionBean>> bean) {
                        // getData() must be non-null. An empty page adds nothing and keeps
                        // pageIndex, so the same page is retried on the next pull-up. Example:
                        // replies of 10, 10 and 0 items leave 20 items and pageIndex 3.
                        if (bean.getData().size() > 0) {
                            pageIndex++;
                            data.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                        // Called after either gesture so the indicator that is active stops.
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                });

    }

    @Override
    public OpinionCommentPresenter obtainPresenter() {
        return new OpinionCommentPresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return getActivity();
    }

    @Override
    public int getLayoutId() {
        // Same layout as the opinion list; it must provide the recycler and refresh ids that the
        // view binding looks up.
        return R.layout.activity_opin_deail;
    }


    @Override
    public void onLoadFromServer(Object object) {

    }

    @Override
    public void onLoadFromDB(Object object) {

    }

    @Override
    public void onLoadFromSP(Object object) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout bgaNinePhotoLayout, View view, int i, String s, List<String> list) {

    }
}
