/*
 * Holds one system message list adapter, built on first request with the view's activity and
 * returned unchanged on every later call.
 */
package com.galtatix.platform.presenter.activity;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.ui.adapter.SystemMessageAdapter;

public class SystemMessagePresenter extends BasePresenter {

    private SystemMessageAdapter dailyAdapter;

    public SystemMessagePresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }

    public SystemMessageAdapter getInviteMessageAdapter() {
        if (dailyAdapter==null){
            dailyAdapter=new SystemMessageAdapter(mView.getIActivity());
        }
        return dailyAdapter;
    }
}
