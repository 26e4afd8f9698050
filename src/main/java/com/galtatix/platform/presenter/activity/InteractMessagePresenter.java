/*
 * Fetches one page of interaction messages for the stored user and supplies a list adapter for
 * showing them. The adapter is built once per presenter with an empty list. The presenter never
 * puts the fetched response into the adapter itself; it only hands that response to the view.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.MessageRestory;
import com.galtatix.platform.ui.adapter.InteractMessageAdapter;

import java.util.ArrayList;

public class InteractMessagePresenter extends BasePresenter<MessageRestory> {
    public InteractMessagePresenter(IDataCallBack view) {
        super(view, new MessageRestory());
    }
    /**
     * Null until getInviteMessageAdapter first runs. After that the same instance is returned on
     * every call.
     */
    private InteractMessageAdapter dailyAdapter;

    public InteractMessageAdapter getInviteMessageAdapter() {
        if (dailyAdapter == null) {
            dailyAdapter = new InteractMessageAdapter(mView.getIActivity(), new ArrayList<>());
        }
        return dailyAdapter;
    }

    /**
     * The message type, page and pageSize strings are forwarded unchanged. The user id comes from
     * preferences at call time. On failure only a log line is written and the view gets no call.
     */
    public void getInteractMessage(String pushType, String page, String pageSize){
        final String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getInteractMessage(pushType, userId, page, pageSize, new OnResponseCallBack() {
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
