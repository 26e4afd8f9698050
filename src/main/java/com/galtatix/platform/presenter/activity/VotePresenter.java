/*
 * Sends three vote requests through the VoteRestory model: loading a vote's details, choosing an
 * option, and submitting an opinion on a choice. Detail and opinion results reach the view as
 * received. A successful choice instead sends the view a fixed message string, so on that path
 * onLoadFromServer receives a String rather than the server result.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.VoteRestory;

public class VotePresenter extends BasePresenter<VoteRestory> {
    public VotePresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new VoteRestory());
    }

    /**
     * A failure is only logged, so the view gets nothing when the details cannot be loaded.
     */
    public void postVoteInfoData(String voteId) {
        mModel.postVoteInfoData(voteId, new OnResponseCallBack() {

            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "postVoteInfoData_onFail: " + obj);
            }
        });
    }

    /**
     * On failure the server's message is both logged and shown as a toast, unlike the other two
     * requests here.
     */
    public void postVoteChooseData(String voteId, String voteChoiceId) {
        mModel.postVoteChooseData(voteId, voteChoiceId, new OnResponseCallBack() {

            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    mView.onLoadFromServer("投票成功");
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "postVoteChooseData_onFail: " + obj);
                ToastUtils.showToast(obj);
            }
        });
    }

    /**
     * All four arguments pass through unchanged. Non-null results go to the view, while a failure
     * is only logged and shows no toast.
     */
    public void postVoteOpinionData(String voteId, String voteChoiceId, String voteChoiceContent, String opinion) {
        mModel.postVoteOpinionData(voteId, voteChoiceId, voteChoiceContent, opinion, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "postVoteChooseData_onFail: " + obj);
            }
        });
    }
}
