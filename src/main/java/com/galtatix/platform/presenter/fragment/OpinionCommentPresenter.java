/*
 * Holds a single OpinionCommentListAdapter, created on the first getAdapter call and reused after
 * that. No data is requested here.
 */
package com.galtatix.platform.presenter.fragment;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.ui.adapter.OpinionCommentListAdapter;

public class OpinionCommentPresenter extends BasePresenter {
    private OpinionCommentListAdapter adapter;
    public OpinionCommentPresenter(IDataCallBack mView) {
        super(mView);
    }
    public OpinionCommentListAdapter getAdapter(){
        // Only the first call constructs the adapter.
        if (adapter==null){
            adapter=new OpinionCommentListAdapter();
        }
        return adapter;
    }
}
