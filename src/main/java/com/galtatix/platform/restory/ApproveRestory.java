/*
 * Sends the two identity-verification requests: one reads a user's verification status, and the
 * other submits a name, ID number, phone and two image references. Each method creates the
 * ApiService client through RxHttpUtils, switches schedulers with the library Transformer, and
 * subscribes a CommonObserver that forwards to the caller's OnResponseCallBack. A success goes to
 * the inherited checkData together with the callback. A failure goes to onFail unless its message
 * is one of the two filtered texts, in which case the callback is not invoked at all.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.ApproveRequestBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * 认证仓库类
 */
public class ApproveRestory extends BaseRestory {
    /**
     * Always returns null; this repository hands results to callers through callbacks instead.
     */
    @Override
    public Object obtainData() {
        return null;
    }

    /**
     * 获取认证状态
     *
     * @param userId   用户ID
     * @param callBack
     */
    public void getIdentifystatus(String userId, OnResponseCallBack callBack) {
        RxHttpUtils.createApi(ApiService.class)
                .getIdentifystatus(userId)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The null-pointer and parse-error messages are swallowed, so for those
                        // the caller gets no reply of either kind.
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        // True asks CommonObserver to keep its own error toast hidden, leaving any
                        // message to the callback.
                        return true;
                    }
                });
    }

    /**
     * 用户申请实名认证
     *
     * @param name         名称
     * @param identifyId   身份证ID
     * @param phone        电话
     * @param frontImgPath 正面地址
     * @param reverseImgId 反面地址
     * @param callBack
     */
    public void postIdentifyUser(String name, String identifyId, String phone, String frontImgPath,
                                 String reverseImgId, OnResponseCallBack callBack) {
        // The bean receives the five values in this method's parameter order.
        ApproveRequestBean param = new ApproveRequestBean(name, identifyId, phone, frontImgPath, reverseImgId);
        RxHttpUtils.createApi(ApiService.class)
                .postIdentifyUser(param)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        checkData(response, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
