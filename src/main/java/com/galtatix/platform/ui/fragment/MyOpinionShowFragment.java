/*
 * Shows the current user's opinions in a paged list with pull-to-refresh and load-more. initView
 * sets a vertical layout on the RecyclerView, connects the SpringView listener through
 * HesProjectsPresenter, and requests page 1. MyOpinionShowPresenter fetches each page and hands
 * the result back through onLoadFromServer. The page number lives in pageIndex: onLoadFromServer
 * advances it after each non-empty page, and onRefresh resets it to 1, which decides whether a
 * result replaces the list or is appended.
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
import com.galtatix.platform.bean.service.MyOpinionBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.MyOpinionShowPresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class MyOpinionShowFragment extends BaseFragment<MyOpinionShowPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;
    private HomePresenter homePresenter;
    private HesProjectsPresenter hesProjectsPresenter;
    /**
     * Next page to request, counted from 1; a value of 1 means the result starts a fresh list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        hesProjectsPresenter = new HesProjectsPresenter(this);
        hesProjectsPresenter
                .setSpringView(springView)
                .setListener(new SpringView.OnFreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting before the fetch makes onLoadFromServer install a new adapter
                        // rather than append to the old one.
                        pageIndex = 1;
                        initData();
                    }

                    @Override
                    public void onLoadmore() {
                        // No reset here, so the request uses pageIndex as already advanced by the
                        // last successful load.
                        initData();
                    }
                });
        initData();
    }

    private void initData() {
        mPresenter.getMyOpinion(pageIndex, pageSize);
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    @Override
    public MyOpinionShowPresenter obtainPresenter() {
        return new MyOpinionShowPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object o) {
        if (o instanceof List) {
            if (o != null) {
                List list = (List) o;
                if (list.size() > 0) {
                    if (list.get(0) instanceof MyOpinionBean) {
                        // After page 1 loads, pageIndex becomes 2, so every later result takes
                        // this branch and is appended through addData; only page 1 builds a new
                        // adapter.
                        if (pageIndex != 1) {
                            mPresenter.getAdapter(this, list).addData(list);
                        } else {
                            recycler.setAdapter(mPresenter.getAdapter(this, list));
                        }
                        // Only a non-empty list of MyOpinionBean advances the page, so after an
                        // empty page the next load-more asks for the same page again.
                        pageIndex++;
                    }
                }
            }
            // Stops the refresh or load spinner for any List result, including an empty one; a
            // result that is not a List leaves the spinner running.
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
    public Activity getIActivity() {
        return getActivity();
    }
}
