/*
 * Posts an opinion text for a pending invitation. It sends the parent id and type held by the
 * utils helper, plus the stored user id. If the helper reports empty, no request is made at all.
 */
package com.galtatix.platform.presenter.activity;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.OpinionRestory;
import com.galtatix.platform.utils.InviteOpinionSPUtils;

public class InviteAnswerPresenter extends BasePresenter<OpinionRestory> {
    /**
     * Built from the view's activity in the constructor, so it is ready before the first post.
     */
    private InviteOpinionSPUtils utils;
    public InviteAnswerPresenter(IDataCallBack view) {
        super(view, new OpinionRestory());
        utils = new InviteOpinionSPUtils(view.getIActivity());
    }

    //发表意见请求
    public void postInviteOpinionData(String content){

        String userId = (String)IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        // Because of this guard, calling without stored invite data does nothing and gives no
        // feedback to the view.
        if (!utils.isEmpty()){
            String parentId = utils.getData().getParentId();
            String type = utils.getData().getType();
            mModel.postInviteOpinionData(type,content,parentId,userId, new OnResponseCallBack() {
                @Override
                public void onSuccess(Object response) {
                    if (response!=null){
                        mView.onLoadFromServer(response);
                        // The toast appears only when the reply's string form is exactly "1.0". A
                        // reply whose toString is "1" still reaches the view but shows no toast.
                        if ("1.0".equals(response.toString())){
                            ToastUtils.showToast("邀请成功");
                        }
                    }
                }

                // Failures are ignored entirely: there is no log and no view call.
                @Override
                public void onFail(String response) {

                }
            });
        }

    }
}
