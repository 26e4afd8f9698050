/*
 * Loads pages of the current user's delivered cards for the view. It also owns a lazily created
 * adapter whose row clicks open the clicked user's home screen. The user id is read from shared
 * preferences under "userId" on every request, and non-null server results reach the view through
 * onLoadFromServer.
 */
package com.galtatix.platform.presenter.fragment;

import android.util.Log;
import android.view.View;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.CardRestory;
import com.galtatix.platform.ui.adapter.MailedCardListAdapter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * @Title: MailedCardPresenter
 * @ProjectName Platform
 */
public class MailedCardPresenter extends BasePresenter<CardRestory> {
    private MailedCardListAdapter adapter;

    public MailedCardPresenter(IDataCallBack mView) {
        super(mView,new CardRestory());
    }

    public MailedCardListAdapter getAdapter() {
        if (adapter==null){
            adapter=new MailedCardListAdapter(mView.getIActivity());
        }
        return adapter;
    }

    public void setAdapterClick() {
        // Going through getAdapter instead of the field creates the adapter if needed, so this may
        // run before getAdapter.
        getAdapter().setRecycleCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View v, int position) {
                SkipUtil.INSTANCE.toUserHomeActivity(mView.getIActivity(),getAdapter().getData().get(position).getUserId());
            }
        });
    }
    /**
     * lastId is passed on unchanged, while started is sent as text, so 20 becomes "20".
     */
    public void getDeliverCard(String lastId, int started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);
        mModel.getDeliverCard(lastId, String.valueOf(started), userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // A null result is dropped, so the view gets no callback, just as on failure.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures only reach the log.
                Log.i(TAG, "getExCard: ------>"+ msg);
            }
        });
    }
}
