/*
 * Loads pages of opinions the current user liked, commented on or admired. It also owns a lazily
 * created multi-type adapter built with a photo-grid delegate. Each loader reads the user id from
 * preferences, turns both paging longs into text, calls its matching model method, and hands any
 * non-null result to the view's onLoadFromServer. All three share that one callback, and failures
 * are only logged.
 */
package com.galtatix.platform.presenter.fragment;

import android.util.Log;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.FriendsCircleBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.OpinionRestory;
import com.galtatix.platform.ui.adapter.MultipleFraendCircleAdapter;

import java.util.List;

/**
 * @Title: ThinkGoodPresenter
 * @ProjectName Platform
 */
public class ThinkGoodPresenter extends BasePresenter<OpinionRestory>{
    private MultipleFraendCircleAdapter adapter;

    public ThinkGoodPresenter(IDataCallBack mView) {
        super(mView,new OpinionRestory());
    }

    /**
     * The delegate and list take effect only on the first call; later calls return the existing
     * adapter.
     */
    public MultipleFraendCircleAdapter getAdapter(BGANinePhotoLayout.Delegate delegate, List<FriendsCircleBean> list){
        if(adapter == null)
            adapter = new MultipleFraendCircleAdapter(mView.getIActivity(),delegate,list);
        return adapter;
    }

    /**
     * 获取我的点赞观点
     * @param lastId ： 上次最后的id
     * @param started ： 开始的条数
     */
    public void getMyLikeOpinion(long lastId,long started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);
        // lastId 120 and started 10 are sent as "120" and "10".
        mModel.getMyLikeOpinion(String.valueOf(lastId),String.valueOf(started),userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // A null result is dropped, so the view gets nothing for this page.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures go only to the log; the view is not notified.
                Log.i(TAG, "getMyOpinion: ------>"+ msg);
            }
        });
    }

    /**
     * 获取我的评论观点
     * @param lastId ： 上次最后的id
     * @param started ： 开始的条数
     */
    public void getMyCommentOpinion(long lastId,long started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);
        // This is the same flow as the liked loader, differing only in the model method called.
        mModel.getMyCommentOpinion(String.valueOf(lastId),String.valueOf(started),userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // Null results are skipped.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "getMyOpinion: ------>"+ msg);
            }
        });
    }

    /**
     * 获取我的赞赏观点
     * @param lastId ： 上次最后的id
     * @param started ： 开始的条数
     */
    public void getMyAdmireOpinion(long lastId,long started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);
        // This follows the same path again through the model's admire endpoint, with both paging
        // values sent as text.
        mModel.getMyAdmireOpinion(String.valueOf(lastId),String.valueOf(started),userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // A null result is ignored without a view callback.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "getMyOpinion: ------>"+ msg);
            }
        });
    }




}
