/*
 * Shows the user's mailed cards as a cursor-paged, pull-to-refresh list whose single adapter
 * belongs to the MailedCardPresenter. initView attaches that adapter, sets its click handling and
 * empty views, then wires the SpringView listeners to initData, which calls getDeliverCard.
 * onLoadFromServer swaps in new data on the first page or appends on later ones, and then moves
 * the cursor to the last card's user id. Because the adapter is attached once, paging only changes
 * its contents, never the adapter itself.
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
import com.galtatix.platform.presenter.fragment.MailedCardPresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class MailedCardFragment extends BaseFragment<MailedCardPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * Cursor for getDeliverCard: "-1" for the first page, otherwise the user id of the last card
     * received.
     */
    private String pageIndex="-1";
    private int pageSize=20;
    private HomePresenter homePresenter;
    private HesProjectsPresenter hesProjectsPresenter;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(this.getContext()));
        // The adapter is attached once, before any data, so later results only change its
        // contents.
        recycler.setAdapter(mPresenter.getAdapter());
        mPresenter.setAdapterClick();
        // Both empty-view layouts are registered on the same adapter; empty_view_nocard is
        // registered last.
        mPresenter.getAdapter().setEmptyView(R.layout.empty_view,recycler);
        mPresenter.getAdapter().setEmptyView(R.layout.empty_view_nocard,recycler);
        hesProjectsPresenter = new HesProjectsPresenter(this);
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor makes the next non-empty result go through setNewData,
                // replacing rather than extending the list.
                pageIndex="-1";
                initData();
            }

            @Override
            public void onLoadmore() {
                // Load-more sends the stored cursor unchanged.
                initData();
            }
        });
        initData();
    }

    private void initData() {
        mPresenter.getDeliverCard(pageIndex, pageSize);
    }


    @Override
    public MailedCardPresenter obtainPresenter() {
        return new MailedCardPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object data) {
        if (data instanceof List) {
            if (data != null) {
                List list = (List) data;
                if (list.size() > 0) {
                    if (list.get(0) instanceof CardMailBean) {
                        switch (pageIndex) {
                            // First page: setNewData replaces every row. For example, after
                            // refresh a reply of 20 cards replaces the old rows and the cursor
                            // becomes the 20th card's user id.
                            case "-1":
                                mPresenter.getAdapter().setNewData(list);
                                break;
                            default:
                                // Later pages are added after the current rows of the same
                                // adapter.
                                mPresenter.getAdapter().addData(list);
                                break;
                        }
                        // Only element 0 was type-checked; the last element is cast directly.
                        pageIndex=((CardMailBean) list.get(list.size()-1)).getUserId();
                    }
                }
            }
            // Stops the refresh or load animation for any List reply, including an empty one,
            // which leaves the cursor unchanged.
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
        return R.layout.fragment_follow;
    }
}
