/*
 * Lazily builds the mail-list adapter for an invite-answer screen and wires its row clicks.
 * getAdapter must run before adapterClick, because adapterClick reads the adapter field directly
 * and would throw a NullPointerException on null. A click passes the clicked row's user id to
 * postInviteOpinionData on a new InviteAnswerPresenter built on this presenter's view.
 */
package com.galtatix.platform.presenter.fragment;

import android.view.View;

import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.InviteAnswerPresenter;
import com.galtatix.platform.ui.adapter.InviteAnswerMailAdapter;

import java.util.List;

/**
 * @Title: InviteAnswerMailPresenter
 * @ProjectName Platform
 */
public class InviteAnswerMailPresenter extends BasePresenter {
    private InviteAnswerMailAdapter adapter  ;
    public InviteAnswerMailPresenter(IDataCallBack mView) {
        super(mView);
    }
    /**
     * The list is used only on the first call; later calls return the existing adapter and ignore
     * the argument.
     */
    public InviteAnswerMailAdapter getAdapter(List<CardMailBean> list){
        if (adapter==null){
            adapter=new InviteAnswerMailAdapter(list,mView.getIActivity());
        }
        return adapter;
    }
    public void adapterClick(){
        adapter.setCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View v, int position) {
                new InviteAnswerPresenter(mView).postInviteOpinionData(adapter.getData().get(position).getUserId());
            }
        });
    }
}
