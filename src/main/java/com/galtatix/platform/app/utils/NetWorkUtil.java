package com.galtatix.platform.app.utils;

import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.xuhuanli.androidutils.sharedpreference.IPreference;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class NetWorkUtil {

    /**
     * 获取融云token并连接
     */
    public static void getRYToken(Context context) {
        String userId = (String) IPreference.prefHolder.getPreference(context).get("userId", IPreference.DataType.STRING);
        RxHttpUtils.createApi(ApiService.class)
                .getRYToken(userId)
                .compose(Transformer.<BaseBean<String>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<String>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        MyLogger.e("获取token失败" + errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean<String> response) {
                        RongIM.connect(response.getData(), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onTokenIncorrect() {
                                MyLogger.e("onTokenIncorrect");
                            }

                            @Override
                            public void onSuccess(String userId) {
                                MyLogger.e("onSuccess连接" + userId);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                MyLogger.e("onError" + errorCode);
                            }
                        });
                    }
                });
    }
}
