/*
 * Loads two message lists, invitation messages and interaction messages. Each builds a request
 * bean from the paging and user values and posts it through the ApiService client made by
 * RxHttpUtils. A CommonObserver, scheduled by the library Transformer, hands successes with the
 * callback to the inherited checkData. It sends errors to onFail unless they carry one of the two
 * filtered messages.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.InteractMessageRequestBean;
import com.galtatix.platform.bean.service.InviteMessageRequestBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * 消息数据仓库类
 */
public class MessageRestory extends BaseRestory {

    /**
     * Returns null; message data come back only through OnResponseCallBack.
     */
    @Override
    public Object obtainData() {
        return null;
    }

    /**
     * 获取邀约消息数据
     *
     * @param pageNum   页数
     * @param pageSize  每页个数
     * @param userId    用户ID
     * @param callBack  请求回调
     */
    public void getInciteMessage(String userId, String pageNum, String pageSize, OnResponseCallBack callBack) {
        // The bean gets userId, pageSize, pageNum, so size goes before page number although the
        // method takes pageNum first; callers must keep the two arguments in the method's order.
        InviteMessageRequestBean requestBean = new InviteMessageRequestBean(userId, pageSize, pageNum);
        RxHttpUtils.createApi(ApiService.class)
                .getInciteMessage(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // Two error texts are dropped; the rest reach onFail unchanged.
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        // Delivery to the caller goes through checkData with the raw BaseBean.
                        checkData(response, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * 获取互动消息数据
     * @param pageNum   页数
     * @param pageSize  一页个数
     * @param userId    用户ID
     * @param type      消息类型
     * @param callBack  请求回调
     */
    public void getInteractMessage(String userId, String pageNum, String pageSize, String type, OnResponseCallBack callBack) {
        // Values go in as userId, type, pageSize, pageNum, again putting size ahead of page
        // number, unlike the method signature.
        InteractMessageRequestBean requestBean = new InteractMessageRequestBean(userId, type, pageSize, pageNum);
        RxHttpUtils.createApi(ApiService.class)
                .getInteractMessage(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // Interaction errors use the same filter, so the two dropped messages
                            // never reach onFail.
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
