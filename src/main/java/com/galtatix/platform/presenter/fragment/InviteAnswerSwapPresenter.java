/*
 * Does the same as the mail variant, but for InviteAnswerListAdapter. Call getAdapter before
 * adapterClick, since adapterClick uses the field directly. A row click sends that row's user id
 * to postInviteOpinionData on a fresh InviteAnswerPresenter sharing this view.
 */
package com.galtatix.platform.presenter.fragment;

import android.view.View;

import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.InviteAnswerPresenter;
import com.galtatix.platform.ui.adapter.InviteAnswerListAdapter;

import java.util.List;

public class InviteAnswerSwapPresenter extends BasePresenter {
    private InviteAnswerListAdapter adapter;
    public InviteAnswerSwapPresenter(IDataCallBack mView) {
        super(mView);
    }
    /**
     * Only the first call's list reaches the adapter; later calls return the same instance.
     */
    public InviteAnswerListAdapter getAdapter(List<CardMailBean> list){
        if (adapter==null){
            adapter=new InviteAnswerListAdapter(list,mView.getIActivity());
        }
        return adapter;
    }
    public void adapterClick(){
        adapter.setCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View v, int position) {
                // A new InviteAnswerPresenter is created for every click, so no state carries over
                // between clicks.
                new InviteAnswerPresenter(mView).postInviteOpinionData(adapter.getData().get(position).getUserId());
            }
        });
    }
}
