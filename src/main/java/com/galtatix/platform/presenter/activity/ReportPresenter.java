/*
 * Submits a report about an item for the stored user and passes the server's non-null reply to the
 * view. postReport reads the user id from preferences, calls the model, then either notifies the
 * view or only logs a failure.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.OpinionRestory;

public class ReportPresenter extends BasePresenter<OpinionRestory> {
    public ReportPresenter(IDataCallBack view) {
        super(view, new OpinionRestory());
    }

    //举报请求
    public void postReport(String invideId, String content){
        // The reporter id comes from stored preferences under "userId", not from the caller.
        String userId = (String)IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.postReport(invideId,userId,content, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                // A null reply is dropped, so the view then receives no callback.
                if (response!=null){
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                // Failures are only logged; the view is never told.
                Log.i(TAG, "postReport: ---->"+response);
            }
        });
    }

}
