/*
 * Searches entries by name one page at a time and holds the result list's adapter. When an item is
 * tapped, it posts that item's id through a new InviteAnswerPresenter. Search results and invite
 * replies both reach the same view callback.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;
import android.view.View;

import com.galtatix.platform.bean.service.SearchBigStartBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.SearchRestory;
import com.galtatix.platform.ui.adapter.SearchBigStartAdapter;

import java.util.List;

public class SearchBigStartPresenter extends BasePresenter<SearchRestory> {

    /**
     * Set only by getAdapter, and adapterClick depends on it being set.
     */
    private SearchBigStartAdapter adapter;

    public SearchBigStartPresenter(IDataCallBack view) {
        super(view, new SearchRestory());
    }

    public void getMasterByNam(String name,String page,String pageSize){
        mModel.getMasterByNam(name, page, pageSize, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response!=null){
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "getMasterByNam: ----->"+response);
            }
        });
    }


    /**
     * The list is used only on the first call. Later calls return the same adapter whatever list
     * is passed.
     */
    public SearchBigStartAdapter getAdapter(List<SearchBigStartBean> list) {
        if (adapter == null) {
            adapter = new SearchBigStartAdapter(list,mView.getIActivity());
        }
        return adapter;
    }


    /**
     * The adapter is used directly, so getAdapter must have run before this.
     */
    public void adapterClick(){
        adapter.setCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View view, int position) {
                // Each tap builds a fresh InviteAnswerPresenter on this view and passes the tapped
                // item's id as the content argument. Nothing is sent if that presenter's invite
                // data is empty.
                new InviteAnswerPresenter(mView).postInviteOpinionData(adapter.getData().get(position).getId());
            }
        });
    }
}
