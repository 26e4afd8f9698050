/*
 * Posts one request that updates a user's email and WeChat fields. The values are packed into a
 * bean and the reply is sent to the callback through checkData or onFail.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.UpdateEmailAndWeiBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * description:更新邮箱和微信
 */

public class UpdateInfoRestory extends BaseRestory {

    public void postEmailAndWei(String openId, String weChat, String email, final OnResponseCallBack callBack) {
        // The bean takes openId, weChat and email in parameter order; either contact value may be
        // empty or null, since nothing is checked here.
        UpdateEmailAndWeiBean requestBean=new UpdateEmailAndWeiBean(openId, weChat, email);
        RxHttpUtils.createApi(ApiService.class)
                .postEmailAndWei(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Same filter as elsewhere: the two fixed texts are swallowed, and other
                        // messages go to onFail.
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
     * Returns null, because the update's outcome is reported only via the callback.
     */
    @Override
    public Object obtainData() {
        return null;
    }
}
