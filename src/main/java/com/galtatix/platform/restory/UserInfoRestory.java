package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.app.MyApplicationLike;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * 用户信息仓库类
 */
public class UserInfoRestory extends BaseRestory {
    @Override
    public Object obtainData() {
        return null;
    }

    /**
     * 更新用户头像
     *
     * @param imgPath  头像地址
     * @param callBack 请求回调
     */
    public void updateUserImg(String imgPath, OnResponseCallBack callBack) {
        String userId = (String) IPreference.prefHolder.getPreference(MyApplicationLike.appContext).get("userId", IPreference.DataType.STRING);
        RxHttpUtils.createApi(ApiService.class)
                .updateUserImg(userId, imgPath)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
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
                        return true;
                    }
                });
    }

    /**
     * 获取用户信息
     *
     * @param userId   用户ID
     * @param callBack 请求回调
     */
    public void getUserInfoData(String userId, OnResponseCallBack callBack) {
        RxHttpUtils.createApi(ApiService.class)
                .getUserInfo(userId)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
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
                        return true;
                    }
                });
    }
}
