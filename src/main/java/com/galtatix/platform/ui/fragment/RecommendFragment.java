/*
 * Shows a feed of FriendsCircleBean items loaded through FriendsCirclePresenter, twenty at a time.
 * The fragment keeps a numeric cursor lastId; every reload (resume, becoming unhidden, pull-down)
 * resets it to -1 and asks the presenter, which answers through onLoadFromServer. A response for
 * cursor -1 replaces the presenter's list and re-attaches the adapter, later responses are
 * appended, and lastId grows by the number of items received.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.FriendsCircleBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.FriendsCirclePresenter;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class RecommendFragment extends BaseFragment<FriendsCirclePresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate{

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.springView)
    SpringView springView;
    private HomePresenter homePresenter;
    private HesProjectsPresenter hesProjectsPresenter;
    /**
     * -1 marks the first page; after that it counts the items loaded so far, offset by the
     * starting -1.
     */
    private int lastId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No fetch starts here; the first load comes from onResume.
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mPresenter.getMultipleAdapter(this, mPresenter.getDatas()));
        mPresenter.getMultipleAdapter(this, mPresenter.getDatas())
                .setEmptyView(R.layout.empty_view_record,recycler);

        hesProjectsPresenter = new HesProjectsPresenter(this);
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                lastId = -1;
                initData();
            }

            @Override
            public void onLoadmore() {
                initData();
            }

        });
    }

    @Override
    public void onResume() {
        // Resetting the cursor here refetches the feed from its first page each time the fragment
        // resumes.
        super.onResume();
        lastId = -1;
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // not hidden != visible
            lastId = -1;
            initData();
        }
    }


    private void initData() {
        // Asks for 20 items after lastId; the result arrives later in onLoadFromServer.
        mPresenter.getFriendsCircle(lastId, 20);

    }

    @Override
    public void onLoadFromServer(Object o) {
        Log.d(TAG, "onLoadFromServer: o--->" + o.toString());
        if (o instanceof List) {
            if (o != null) {
                List datas = (List) o;
                // An empty or differently typed list leaves the items and lastId unchanged.
                if (datas.size() > 0) {
                    if (datas.get(0) instanceof FriendsCircleBean) {
                        // With lastId at -1 this is a first page, so the old items are dropped and
                        // the adapter is set again instead of appended to.
                        if (lastId != -1) {
                            mPresenter.getMultipleAdapter(this, mPresenter.getDatas()).addData(datas);

                        } else {
                            mPresenter.getDatas().clear();
                            mPresenter.getDatas().addAll(datas);
                            recycler.setAdapter(mPresenter.getMultipleAdapter(this,
                                    mPresenter.getDatas()));
                        }
                        // For example, a first page of 20 items moves lastId from -1 to 19, and a
                        // second page of 20 moves it to 39.
                        lastId += datas.size();
                    }
                }
            }
            // Only List results reach this line, so any other object leaves the refresh animation
            // running.
            if (springView != null)
                springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onLoadFromDB(Object o) {

    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    @Override
    public FriendsCirclePresenter obtainPresenter() {
        return new FriendsCirclePresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return getActivity();
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

}
