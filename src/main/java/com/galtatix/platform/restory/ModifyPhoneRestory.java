/*
 * Wraps four remote calls for changing the bound phone number. Each call creates the ApiService
 * proxy through RxHttpUtils, applies the library's scheduler switch and subscribes a
 * CommonObserver that sends the outcome to the caller's OnResponseCallBack. Success goes through
 * the inherited checkData. Failures go to onFail unless they match one of two fixed messages. The
 * class keeps no state between calls, so the caller must drive the steps in order: send a code to
 * the old phone, verify it, send a code to the new phone, then post the change.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.ModifyPhoneRequestBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * description:修改绑定手机号
 */

public class ModifyPhoneRestory extends BaseRestory {

    // 获取短信验证码
    public void getSendModifycode(String phone, final OnResponseCallBack callBack){
        // Returns at once, and the result arrives later only through callBack. callBack must be
        // non-null because both onFail and checkData receive it.
        RxHttpUtils.createApi(ApiService.class)
                .getSendModifycode(phone)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The two fixed strings are a null-pointer text and a parse-error text. A
                        // match drops the error, so the caller gets neither onFail nor a success
                        // and any waiting UI is never told.
                        if("空指针异常".equals(errorMsg)||"解析错误".equals(errorMsg)){
                        }else {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Returning true asks the library observer not to show its own toast, so
                        // all user feedback is left to the callback.
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        // The raw BaseBean and the callback go to the inherited checkData; nothing
                        // in this observer reads the response's status.
                        checkData(response, callBack);
                    }

                });
    }

    // 下一步---1
    public void getVerifyOldPhoneCode(String phone, String code, final OnResponseCallBack callBack){
        // Sends the old number with the code the user typed. No emptiness or format check happens
        // before the request.
        RxHttpUtils.createApi(ApiService.class)
                .getVerifyOldPhoneCode(phone,code)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if("空指针异常".equals(errorMsg)||"解析错误".equals(errorMsg)){
                        }else {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        checkData(response, callBack);
                    }

                });
    }

    // 下一步---2  点击获取验证码
    public void getSendNewPhoneCode(String phone, final OnResponseCallBack callBack){
        RxHttpUtils.createApi(ApiService.class)
                .getSendNewPhoneCode(phone)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if("空指针异常".equals(errorMsg)||"解析错误".equals(errorMsg)){
                        }else {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        checkData(response, callBack);
                    }

                });
    }

    public void postModifyPhone(String oldPhone, String code, String newPhone,final OnResponseCallBack callBack){
        // Packs the three values into one request body for postModifyPhone. Here code is the one
        // sent to the new phone in the previous step.
        ModifyPhoneRequestBean requestBean=new ModifyPhoneRequestBean(oldPhone,code,newPhone);
        RxHttpUtils.createApi(ApiService.class)
                .postModifyPhone(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if("空指针异常".equals(errorMsg)||"解析错误".equals(errorMsg)){
                        }else {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        checkData(response, callBack);
                    }

                });
    }

    /**
     * Returns null because results reach callers only through the callbacks, never through this
     * method.
     */
    @Override
    public Object obtainData() {
        return null;
    }
}
