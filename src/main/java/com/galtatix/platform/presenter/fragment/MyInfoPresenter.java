/*
 * Requests the logged-in user's info, using the id stored in shared preferences under "userId".
 * Non-null results go to the view's onLoadFromServer. Failures only show the message as a toast,
 * so the view receives no callback.
 */
package com.galtatix.platform.presenter.fragment;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.UserInfoRestory;

/**
 * @Title: MyInfoPresenter
 * @ProjectName Platform
 * @Description: 我的信息Presenter
 */
public class MyInfoPresenter extends BasePresenter<UserInfoRestory> {

    public MyInfoPresenter(IDataCallBack mView) {
        super(mView,new UserInfoRestory());
    }
    /**
     * 获取用户信息请求
     */
    public void obtainUserInfoData(){
        // The id is read fresh on each call, so a value newly saved to preferences applies to the
        // next request.
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId",IPreference.DataType.STRING);
        mModel.getUserInfoData(userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                // A null result is ignored without telling the view.
                if(result != null) {
                    mView.onLoadFromServer(result);
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
