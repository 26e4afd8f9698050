/*
 * Shows received cards in a list with cursor-based paging, pull-to-refresh and load-more. initView
 * attaches the SwappedCardPresenter adapter and its click handling, sets empty views, connects the
 * SpringView listener, and requests the first page. Results of getReceviedCard come back to
 * onLoadFromServer. It replaces or appends the items and stores the last card's user id in
 * pageIndex as the next cursor.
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
import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.SwappedCardPresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class ObtainCardFragment extends BaseFragment<SwappedCardPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;
    private HomePresenter homePresenter;
    private HesProjectsPresenter hesProjectsPresenter;
    /**
     * Despite its name, this is a string cursor: "-1" asks for the first page; otherwise it holds
     * the user id of the last card loaded.
     */
    private String pageIndex = "-1";
    /**
     * Up to 20 cards are requested per call.
     */
    private int pageSize = 20;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mPresenter.getAdapter());
        mPresenter.setAdapterClick();
        mPresenter.getAdapter().setEmptyView(R.layout.empty_view_nocard,recycler);
        mPresenter.getAdapter().setEmptyView(R.layout.empty_no_friends,recycler);
        hesProjectsPresenter = new HesProjectsPresenter(this);
        hesProjectsPresenter
                .setSpringView(springView)
                .setListener(new SpringView.OnFreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting to "-1" makes the next result replace the adapter data rather
                        // than extend it.
                        pageIndex = "-1";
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
        mPresenter.getReceviedCard(pageIndex, pageSize);
    }


    @Override
    public SwappedCardPresenter obtainPresenter() {
        return new SwappedCardPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object o) {
        if (o instanceof List) {
            if (o != null) {
                List list = (List) o;
                if (list.size() > 0) {
                    if (list.get(0) instanceof CardMailBean) {
                        // A "-1" cursor replaces the adapter data with setNewData; any other value
                        // appends with addData.
                        switch (pageIndex) {
                            case "-1":
                                mPresenter.getAdapter().setNewData(list);
                                break;
                            default:
                                mPresenter.getAdapter().addData(list);
                                break;
                        }
                        // If the last card's user id is "9", the next load-more sends "9" with a
                        // page size of 20. An empty page leaves the cursor as it was.
                        pageIndex = ((CardMailBean) list.get(list.size() - 1)).getUserId();
                    }
                }
            }
            // Stops the spinner for any List result, including an empty one.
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

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }


}
