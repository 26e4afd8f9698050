/*
 * Fetches pages of the current user's opinions and hands non-null results to the view. It also
 * owns a lazily built multi-type adapter that takes a photo-grid delegate. Failures are only
 * logged, so the view gets no callback for them.
 */
package com.galtatix.platform.presenter.fragment;

import android.util.Log;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.MyOpinionBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.OpinionRestory;
import com.galtatix.platform.ui.adapter.MultipleMyOpinionShowAdapter;

import java.util.List;

/**
 * @Title: MyOpinionShowPresenter
 * @ProjectName Platform
 */
public class MyOpinionShowPresenter extends BasePresenter<OpinionRestory> {
    private MultipleMyOpinionShowAdapter adapter;

    public MyOpinionShowPresenter(IDataCallBack mView) {
        super(mView,new OpinionRestory());
    }
    /**
     * The delegate and list are used only when the adapter is first created; later calls return it
     * unchanged.
     */
    public MultipleMyOpinionShowAdapter getAdapter(BGANinePhotoLayout.Delegate delegate, List<MyOpinionBean> list){
        if(adapter == null)
            adapter = new MultipleMyOpinionShowAdapter(mView.getIActivity(),delegate,list);
        return adapter;
    }
    /**
     * Both paging values are sent as decimal text, so lastId 0 and started 10 become "0" and "10".
     * The user id is read from preferences on every call.
     */
    public void getMyOpinion(long lastId,long started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);
        mModel.getMyOpinion(String.valueOf(lastId),String.valueOf(started),userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure message goes only to the log.
                Log.i(TAG, "getMyOpinion: ------>"+ msg);
            }
        });
    }
}
