/*
 * Shows the users returned by the qrySameConnections API for the userId and opUserId of the host
 * HesFriendsActivity, in a pull-to-refresh list. initData calls the API directly with lastId and a
 * page size and switches schedulers. Its observer either sets or appends the presenter adapter's
 * data, then moves lastId to the user id of the last returned item. The refresh listener resets
 * lastId, onLoadFromServer is left empty, and the SpringView animation stops on error or on
 * completion.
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
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.ConnectionsBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesFriendsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.activity.HesFriendsActivity;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.ArrayList;
import java.util.List;

public class ConFriendsFragment extends BaseFragment<HesFriendsPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {
    /**
     * Assigned in initView by casting the host activity, so any other host type throws
     * ClassCastException. initData reads userId and opUserId from it.
     */
    HesFriendsActivity activity;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;

    public ConFriendsFragment() {
    }

    private HomePresenter homePresenter;

    /**
     * String cursor sent to the API: "-1" for the first page, and afterwards the user id of the
     * last item received.
     */
    private String lastId = "-1";

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        // The cast must happen before the initData call at the end of initView, because initData
        // dereferences activity.
        activity = (HesFriendsActivity) getIActivity();
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mPresenter.getAdapter());
        mPresenter.getAdapter().setEmptyView(R.layout.empty_no_friends, recycler);
        homePresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                lastId = "-1";
                initData();
            }

            @Override
            public void onLoadmore() {
                initData();
            }
        });
        initData();

    }

    private void initData() {
        // The page size is sent as the string "10", next to the two ids taken from the host
        // activity.
        RxHttpUtils.createApi(ApiService.class).qrySameConnections(activity.userId, activity.opUserId,
                lastId, "10").compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<ArrayList<ConnectionsBean>>>() {
                    @Override
                    protected void onSuccess(BaseBean<ArrayList<ConnectionsBean>> msg) {
                        // An empty page leaves both the adapter data and lastId unchanged.
                        if (msg.getData().size() > 0) {
                            if (lastId == "-1") {
                                mPresenter.getAdapter().setData(msg.getData());
                            } else {
                                mPresenter.getAdapter().addDatas(msg.getData());
                            }
                            // Example: if a page ends with an item whose user id is "57", the next
                            // load-more sends "57" as lastId.
                            lastId = msg.getData().get(msg.getData().size() - 1).getUserId();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // springView becomes null once the view binding is unbound, so a callback
                        // that arrives afterwards skips the animation call.
                        if (springView != null)
                            springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onComplete() {
                        // Completion and onError both end the refresh or load-more animation, so
                        // it stops whether the request succeeds or fails.
                        super.onComplete();
                        if (springView != null)
                            springView.onFinishFreshAndLoad();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public HesFriendsPresenter obtainPresenter() {
        return new HesFriendsPresenter(this);
    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    @Override
    public void onLoadFromDB(Object o) {

    }

    @Override
    public void onLoadFromServer(Object o) {
    }

    @Override
    public Activity getIActivity() {
        return getActivity();
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
    }
}
