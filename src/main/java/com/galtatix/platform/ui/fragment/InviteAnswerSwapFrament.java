/*
 * Lists CardMailBean entries for swapped cards, using the same cursor paging as the mailed-card
 * invite list but ten items per request. initView sets up the layout manager and the SpringView
 * listeners and then fetches through SwappedCardPresenter.getExCard. onLoadFromServer either
 * installs an adapter from InviteAnswerSwapPresenter (when the cursor is "-1") or appends to it,
 * and then stores the last item's user id as the next cursor.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.InviteAnswerSwapPresenter;
import com.galtatix.platform.presenter.fragment.SwappedCardPresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class InviteAnswerSwapFrament extends BaseFragment<InviteAnswerSwapPresenter>  implements IDataCallBack {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * "-1" means first page; after each non-empty reply this holds the last card's user id.
     */
    private String pageIndex="-1";
    /**
     * Smaller than the mailed-card lists, which request 20 items at a time.
     */
    private int pageSize=10;

    private HomePresenter homePresenter;
    private HesProjectsPresenter hesProjectsPresenter;

    private SwappedCardPresenter swappedCardPresenter;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);

        swappedCardPresenter = new SwappedCardPresenter(this);


        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(this.getContext()));

        hesProjectsPresenter = new HesProjectsPresenter(this);
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging so the next result replaces the list.
                pageIndex="-1";
                initData();
            }

            @Override
            public void onLoadmore() {
                // Continues from the stored cursor without changing it; only a server reply
                // advances it.
                initData();
            }
        });
        // First request, with the cursor still at "-1".
        initData();

    }

    private void initData() {
        swappedCardPresenter.getExCard(pageIndex, pageSize);
    }

    @Override
    public InviteAnswerSwapPresenter obtainPresenter() {
        return new InviteAnswerSwapPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object data) {
        if (data instanceof List) {
            if (data != null){
                List list=(List) data;
                if ( list.size()>0 ){
                    if (list.get(0) instanceof CardMailBean){
                        // For example, with pageIndex "-1" a reply of 10 cards becomes a fresh
                        // adapter; with a stored user id the same reply is added after the
                        // existing rows.
                        switch (pageIndex){
                            case "-1":
                                recycler.setAdapter( mPresenter.getAdapter(list) );
                                break;
                            default:
                                mPresenter.getAdapter(list).addData(list);
                                break;
                        }
                        // Called for every non-empty page, whichever branch ran.
                        mPresenter.adapterClick();
                        // Advancing the cursor here means a reply whose first element is not a
                        // CardMailBean leaves paging where it was.
                        pageIndex=((CardMailBean) list.get(list.size()-1)).getUserId();
                    }
                }
            }
            // Finishes the spring animation for any List payload; a non-list payload leaves it
            // running.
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
    public Activity getIActivity() {
        return getActivity();
    }

    @Override
    public int getLayoutId() {
        // Reuses the fragment_follow layout, which supplies the recycler and springView ids.
        return R.layout.fragment_follow;
    }

}
