/*
 * Fetches three paged lists tied to a user: friends circle, people circle and newest questions.
 * The methods differ only in the ApiService call. userId, page number and page size go through
 * unchanged as strings, the library Transformer switches schedulers, and a CommonObserver relays
 * the result. A success passes the bean and callback to the inherited checkData. Errors reach
 * onFail except the two filtered messages, which leave the callback silent.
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
 * 大咖仓库类
 */
public class BigstartRestory extends BaseRestory {
    /**
     * Returns null; data from this repository arrive only through OnResponseCallBack.
     */
    @Override
    public Object obtainData() {
        return null;
    }

    /**
     * 获取大咖朋友圈信息
     * @param userId    用户ID
     * @param pageNum   第几页
     * @param size      每页数量
     * @param callBack  请求回调
     */
    public void getFriendsCircle(String userId, String pageNum, String size, OnResponseCallBack callBack) {
        // Paging arguments are not checked here; whatever strings the caller supplies are passed
        // to ApiService as they are.
        RxHttpUtils.createApi(ApiService.class)
                .getFriendsCircle(userId, pageNum, size)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Filtered messages skip onFail, so the callback gets no reply for them;
                        // any other message is passed on unchanged.
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        // A success is not delivered directly; the inherited checkData gets both
                        // the bean and the callback.
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Suppresses the observer's own toast on error.
                        return true;
                    }
                });
    }

    /**
     * 获取大咖动态信息
     * @param userId    用户ID
     * @param pageNum   第几页
     * @param size      每页数量
     * @param callBack  请求回调
     */
    public void getPeopleCircle(String userId, String pageNum, String size, OnResponseCallBack callBack) {
        // Same flow as getFriendsCircle, sent to the people-circle endpoint.
        RxHttpUtils.createApi(ApiService.class)
                .getPeopleCircle(userId, pageNum, size)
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
     * 获取最新留言数据
     * @param userId    用户ID
     * @param pageNum   第几页
     * @param size      每页数量
     * @param callBack  请求回调
     */
    public void getNewQuestion(String userId, String pageNum, String size, OnResponseCallBack callBack) {
        // Same flow again; only the ApiService method differs.
        RxHttpUtils.createApi(ApiService.class)
                .getNewQuestion(userId, pageNum, size)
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
