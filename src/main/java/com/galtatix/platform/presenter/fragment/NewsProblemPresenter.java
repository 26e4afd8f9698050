/*
 * Loads pages of the newest questions for the view. It also owns a lazily built adapter, starting
 * empty, whose row clicks are routed by the tag of the clicked child view. getAdapter must run
 * before onAdapterClick, which reads the adapter field directly. A tag of "CLICK_VIEW" opens the
 * question detail, "CLICK_CARD" shows a card popup anchored at the clicked view, and "CLICK_HEAD"
 * opens the author's home screen.
 */
package com.galtatix.platform.presenter.fragment;

import android.content.Context;
import android.view.View;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.NewsProblemBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.BigstartRestory;
import com.galtatix.platform.ui.adapter.NewestProblemAdapter;
import com.galtatix.platform.ui.popup.CardPopupWindow;
import com.galtatix.platform.utils.SkipUtil;

import java.util.ArrayList;

/**
 * @Title: NewsProblemPresenter
 * @ProjectName Platform
 * @Description: 新闻问题Presenter
 */
public class NewsProblemPresenter extends BasePresenter<BigstartRestory> {
    private NewestProblemAdapter adapter  ;

    public NewsProblemPresenter(IDataCallBack mView) {
        super(mView,new BigstartRestory());
    }
    public NewestProblemAdapter getAdapter(Context mContext){
        if (adapter==null){
            // The adapter always starts from a new empty ArrayList, so no rows are supplied here.
            adapter=new NewestProblemAdapter(mView.getIActivity(),new ArrayList<>());
        }
        return adapter;
    }
    public void onAdapterClick(Context mContext){
        // The context given here is captured for both navigation cases, while the popup is built
        // on the view's activity.
        adapter.setRecycleCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View v, int position) {
                // 根据被点击控件的tag区分点击区域
                switch (String.valueOf(v.getTag())){
                    case "CLICK_VIEW":
                        SkipUtil.INSTANCE.toProblemDetailActivity(mContext,adapter.getData().get(position).getQuestionId());
                        break;
                    case "CLICK_CARD":
                        CardPopupWindow cardPopupWindow = new CardPopupWindow(mView.getIActivity(),adapter.getData().get(position).getUserId());
                        cardPopupWindow.show(v);
                        break;
                    case "CLICK_HEAD":
                        SkipUtil.INSTANCE.toUserHomeActivity(mContext,adapter.getData().get(position).getUserId());
                        break;
                }
            }
        });

    }
    /**
     * 获取新闻问题请求
     * @param lastId ：  上次最后的id
     * @param started ： 开始的条数
     */
    public void getNewQuestion(String lastId,int started){
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);
        // A non-null lastId passes through String.valueOf as is, but a null one is sent as the
        // text "null". A started of 20 becomes "20".
        mModel.getNewQuestion(String.valueOf(lastId),String.valueOf(started),userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // Null results are dropped silently.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure only a toast appears; onLoadFromServer is not called.
                ToastUtils.showToast(msg);
            }
        });
    }


}
