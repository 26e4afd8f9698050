package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * 访客仓库类
 */
public class VisitorRestory extends BaseRestory {
    @Override
    public Object obtainData() {
        return null;
    }

    /**
     * 获取访客记录
     *
     * @param type     类型
     * @param userId   用户ID
     * @param callBack 请求回调
     */
    public void getUserVisitor(String type, String userId, OnResponseCallBack callBack) {
        RxHttpUtils.createApi(ApiService.class)
                .getUserVisitor(type, userId)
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
