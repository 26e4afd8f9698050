/*
 * Sends an email and a value named wei to the server along with the logged-in user's id, which is
 * read from stored preferences. A non-null reply goes straight to the view. A failure is only
 * logged.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.UpdateInfoRestory;

public class InputCompanyPresenter extends BasePresenter<UpdateInfoRestory> {
    public InputCompanyPresenter(IDataCallBack view) {
        super(view, new UpdateInfoRestory());
    }


    /**
     * The user id is looked up on every call rather than cached, so a user change between calls is
     * picked up. A null response is dropped and the view is not told.
     */
    public void postEmailAndWei(String email,String wei){
        final String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.postEmailAndWei(email, userId,wei, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null){
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "postEmailAndWei: ---->"+response);
            }
        });
    }

}
