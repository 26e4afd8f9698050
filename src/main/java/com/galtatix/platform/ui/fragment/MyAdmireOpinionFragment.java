/*
 * Lists the opinions the user admired as FriendsCircleBean items, with numbered pages of ten and
 * pull-to-refresh. initView sets up the layout manager and SpringView listeners and then calls
 * initData, which asks ThinkGoodPresenter.getMyAdmireOpinion for the current page.
 * onLoadFromServer installs a new adapter for page 1 or appends to it for later pages, and then
 * increments the page number. pageIndex is shared between the refresh callbacks, which reset it,
 * and the result handler, which advances it.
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

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.FriendsCircleBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.ThinkGoodPresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class MyAdmireOpinionFragment extends BaseFragment<ThinkGoodPresenter> implements IDataCallBack , BGANinePhotoLayout.Delegate{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * One-based page number of the next page to request; it advances only after a non-empty reply.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private HomePresenter homePresenter;
    private HesProjectsPresenter hesProjectsPresenter;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(this.getContext()));
        hesProjectsPresenter = new HesProjectsPresenter(this);
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, so the next result replaces the adapter instead of appending.
                pageIndex = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                // Requests whatever page pageIndex currently names.
                initData();
            }
        });
        initData();
    }

    private void initData() {
        mPresenter.getMyAdmireOpinion(pageIndex, pageSize);
    }


    @Override
    public ThinkGoodPresenter obtainPresenter() {
        return new ThinkGoodPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object data) {
        if (data instanceof List) {
            if (data != null) {
                List list = (List) data;
                if (list.size() > 0) {
                    if (list.get(0) instanceof FriendsCircleBean) {
                        // For example, after pages 1 and 2 load, pageIndex is 3; a reply for page
                        // 3 is appended, and a refresh then sets it back to 1.
                        if (pageIndex != 1) {
                            mPresenter.getAdapter(this, list).addData(list);
                        } else {
                            // Page 1 attaches a new adapter built from this fragment and the list.
                            recycler.setAdapter(mPresenter.getAdapter(this, list));
                        }
                        // Incremented only for a non-empty FriendsCircleBean list, so an empty
                        // reply makes the next load-more ask for the same page again.
                        pageIndex = pageIndex + 1;
                    }
                }
            }
            // Any List reply, empty or not, ends the spring animation.
            springView.onFinishFreshAndLoad();
        }
    }
    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public void onLoadFromSP(Object data) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    @Override
    public Activity getIActivity() {
        return getActivity();
    }

    @Override
    public int getLayoutId() {
        // Layout must contain the recycler and springView ids used by the binding.
        return R.layout.fragment_follow;
    }

}
