/*
 * Fetches a page of invitation messages for the stored user and supplies a lazily built list
 * adapter. A non-null reply is passed to the view, and a failure is only logged.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.MessageRestory;
import com.galtatix.platform.ui.adapter.InviteMessageAdapter;

import java.util.ArrayList;

public class InviteMessagePresenter extends BasePresenter<MessageRestory> {
    /**
     * Created on the first getInviteMessageAdapter call and reused after that.
     */
    private InviteMessageAdapter dailyAdapter;
    public InviteMessagePresenter(IDataCallBack view) {
        super(view, new MessageRestory());
    }

    public InviteMessageAdapter getInviteMessageAdapter() {
        if (dailyAdapter == null) {
            // This adapter takes the list first and the activity second, the reverse of the
            // interaction-message adapter.
            dailyAdapter = new InviteMessageAdapter(new ArrayList<>(),mView.getIActivity());
        }
        return dailyAdapter;
    }


    /**
     * Sends only a page value with no page size. The user id is read from preferences on each
     * call.
     */
    public void getInciteMessage(String pushType,String page){
        final String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getInciteMessage(pushType, userId, page, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response!=null){
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "getInteractMessage: ----->"+response);
            }
        });

    }

}
