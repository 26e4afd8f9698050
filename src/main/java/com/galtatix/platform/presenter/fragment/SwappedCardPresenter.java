/*
 * Loads pages of exchanged cards and of received cards for the current user. It also owns a lazily
 * created card adapter whose row clicks open the clicked user's home screen. Both loaders read the
 * user id from preferences on each call and send non-null results to the same onLoadFromServer, so
 * the view receives both kinds through one callback. Failures are only logged.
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
import com.galtatix.platform.ui.adapter.CardListAdapter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * @Title: SwappedCardPresenter
 * @ProjectName Platform
 */
public class SwappedCardPresenter extends BasePresenter<CardRestory> {
    private CardListAdapter adapter;

    public SwappedCardPresenter(IDataCallBack mView) {
        super(mView,new CardRestory());
    }

    public CardListAdapter getAdapter() {
        if (adapter==null){
            adapter=new CardListAdapter(mView.getIActivity());
        }
        return adapter;
    }

    public void setAdapterClick() {
        // Calling getAdapter here means the adapter exists even if this runs before any getAdapter
        // call.
        getAdapter().setRecycleCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View v, int position) {
                SkipUtil.INSTANCE.toUserHomeActivity(mView.getIActivity(),getAdapter().getData().get(position).getUserId());
            }
        });
    }
    /**
     * 获取已交换的名片信息
     * @param lastId 最后的名片id
     * @param started 起始
     */
    public void getExCard(String lastId,int started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);

        // A null lastId is sent as "null" because of String.valueOf, and started 0 becomes "0".
        mModel.getExCard(String.valueOf(lastId), String.valueOf(started),userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // A null result never reaches the view.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "getExCard: ------>"+ msg);
            }
        });
    }
    public void getReceviedCard(String lastId,int started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);

        // Unlike getExCard, lastId is passed as is, so a null stays null rather than becoming
        // "null".
        mModel.getReceviedCard(lastId, String.valueOf(started),userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // Null results are ignored, and the view hears nothing.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "getReceviedCard: ------>"+ msg);
            }
        });
    }
}
