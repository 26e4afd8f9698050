/*
 * Keeps one OpinionAppreciateListAdapter, created on the first getAdapter call and returned
 * unchanged after that. This presenter makes no requests of its own.
 */
package com.galtatix.platform.presenter.fragment;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.ui.adapter.OpinionAppreciateListAdapter;

public class OpinionAppreciatePresenter extends BasePresenter {
    private OpinionAppreciateListAdapter adapter;
    public OpinionAppreciatePresenter(IDataCallBack mView) {
        super(mView);
    }
    public OpinionAppreciateListAdapter getAdapter(){
        // The null check makes every caller share the same adapter instance.
        if (adapter==null){
            adapter=new OpinionAppreciateListAdapter();
        }
        return adapter;
    }

}
