/*
 * Drives a phone-number change through four server calls. They request a code for the current
 * phone by user id, verify that code, request a code for the new phone, and submit the change.
 * Each success gives the view one of the fixed message fields instead of the server reply, so the
 * view can tell which step finished only by that text. Each failure shows the server's message as
 * a toast. The presenter keeps no state between calls, so their order is left to the caller.
 */
package com.galtatix.platform.presenter.activity;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ModifyPhoneRestory;

public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneRestory> {
    /**
     * Only sendOldCode is final. The other three are public and mutable, so replacing one changes
     * the text the view receives for that step.
     */
    public final String sendOldCode = "验证码已经发送原手机";
    public String verifyOldCode = "原手机验证成功";
    public String sendNewCode = "验证码已经发送新手机";
    public String modifyPhoneSuccess = "修改手机成功";

    public ModifyPhonePresenter(IDataCallBack view) {
        super(view, new ModifyPhoneRestory());
    }

    /**
     * 获取原手机验证码
     */
    public void getSendModifycode() {
        // Only this call and postModifyPhone need the user id. The two phone-based code calls send
        // phone numbers alone.
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getSendModifycode(userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                // The reply's content is discarded; only whether it is non-null matters.
                if (response != null) {
                    mView.onLoadFromServer(sendOldCode);
                }
            }

            @Override
            public void onFail(String response) {
                ToastUtils.showToast(response);

            }
        });
    }

    /**
     * 发送新手机验证码
     */
    public void getSendNewPhoneCode(String newPhone) {
        mModel.getSendNewPhoneCode(newPhone, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    mView.onLoadFromServer(sendNewCode);
                }
            }

            @Override
            public void onFail(String response) {
                ToastUtils.showToast(response);

            }
        });
    }

    /**
     * 验证原手机验证码
     *
     * @param phone
     * @param code
     */
    public void getVerifyOldPhoneCode(String phone, String code) {
        mModel.getVerifyOldPhoneCode(phone, code, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    mView.onLoadFromServer(verifyOldCode);
                }
            }

            @Override
            public void onFail(String response) {
                ToastUtils.showToast(response);
            }
        });
    }

    /**
     * 修改手机
     *
     * @param phone
     * @param code
     */
    public void postModifyPhone(String phone, String code) {
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.postModifyPhone(phone, code,userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    mView.onLoadFromServer(modifyPhoneSuccess);
                }
            }

            @Override
            public void onFail(String response) {
                ToastUtils.showToast(response);
            }
        });

    }
}
