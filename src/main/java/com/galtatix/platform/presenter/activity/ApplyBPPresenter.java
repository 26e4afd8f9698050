package com.galtatix.platform.presenter.activity;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.HomeRestory;

/**
 * 申请BP Presenter
 */
public class ApplyBPPresenter extends BasePresenter<HomeRestory> {
    //申请结果提示
    public String applyBp;

    public ApplyBPPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new HomeRestory());
    }

    public void postApplyBP(String company, String workLabel, String nickName, String tel) {
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.postApplyBP(userId, nickName, tel, workLabel, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    applyBp = obj.toString();
                    mView.onLoadFromServer("提交成功");
                }
            }

            @Override
            public void onFail(String obj) {
                ToastUtils.showToast(obj);
            }
        });
    }
}
