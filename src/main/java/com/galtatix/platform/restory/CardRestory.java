/*
 * Sends the card-box requests: the user's card box, a deliver-card call, exchange records, and
 * sent and received card data. Every method builds the ApiService client through RxHttpUtils,
 * switches schedulers with the library Transformer and subscribes a CommonObserver. Parameters are
 * forwarded as given. A success hands the bean and callback to the inherited checkData. Errors
 * reach onFail unless they carry one of the two filtered messages, which the caller never hears
 * about.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * 卡片盒仓库类
 */
public class CardRestory extends BaseRestory {
    /**
     * Returns null; callers receive card data through OnResponseCallBack instead.
     */
    @Override
    public Object obtainData() {
        return null;
    }

    /**
     * 获取卡片盒数据
     * @param userId 用户ID
     * @param callBack  请求回调
     */
    public void getUserCardBoxData(String userId, OnResponseCallBack callBack) {
        // Uses the raw BaseBean, so no element type is fixed for the response body here.
        RxHttpUtils.createApi(ApiService.class)
                .getUserCardBox(userId)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The null-pointer and parse-error messages are dropped without calling
                        // onFail; every other error text goes to the callback unchanged.
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        // Delivery to the caller runs through the inherited checkData, not
                        // straight to the callback.
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Returning true keeps CommonObserver from showing its own error toast.
                        return true;
                    }
                });
    }

    /**
     * Posts a deliver-card request with the user ID and a page number, and follows the same
     * observer flow as the other card methods.
     */
    public void postDeliverCard(String userId, String pageNum, OnResponseCallBack callBack) {
        RxHttpUtils.createApi(ApiService.class)
                .postDeliverCard(userId, pageNum)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // Same filter as above: the two swallowed messages leave this callback
                            // without any reply.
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
     * 获取换卡记录
     * @param cardId        卡片ID
     * @param type          卡片类型
     * @param receiveUserId 接收用户ID
     * @param callBack      请求回调
     */
    public void getExCard(String cardId, String type, String receiveUserId, OnResponseCallBack callBack) {
        // Exchange records are looked up by card ID, card type and receiving user, all passed as
        // strings.
        RxHttpUtils.createApi(ApiService.class)
                .getExCard(cardId, type, receiveUserId)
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
                        // On success the bean and the callback both go to checkData.
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * 获取发出卡数据
     * @param cardId        卡片ID
     * @param type          卡片类型
     * @param receiveUserId 接收用户ID
     * @param callBack      请求回调
     */
    public void getDeliverCard(String cardId, String type, String receiveUserId, OnResponseCallBack callBack) {
        // Takes the same three arguments as getExCard and sends them to the sent-cards endpoint.
        RxHttpUtils.createApi(ApiService.class)
                .getDeliverCard(cardId, type, receiveUserId)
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
     * 获取收到卡数据
     * @param cardId        卡片ID
     * @param type          卡片类型
     * @param receiveUserId 接收用户
     * @param callBack      请求回调
     */
    public void getReceviedCard(String cardId, String type, String receiveUserId, OnResponseCallBack callBack) {
        // Received-card lookup, with the same arguments and handling as the two methods above.
        RxHttpUtils.createApi(ApiService.class)
                .getReceviedCard(cardId, type, receiveUserId)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // Only messages other than the two filtered ones reach onFail.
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
