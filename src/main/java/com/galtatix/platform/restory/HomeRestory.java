/*
 * Loads the home-screen data sets: the daily entry, scrolling news, related-people counts, the
 * project list, featured people and the annual vote. It also posts a news-read event and a BP
 * application. Each method makes an ApiService client with RxHttpUtils, switches schedulers
 * through the library Transformer, and subscribes a CommonObserver typed to the expected BaseBean
 * payload. Successful responses go with the callback to the inherited checkData. Errors go to
 * onFail except the two filtered messages, which produce no callback at all. The class keeps no
 * fields of its own, so each call stands alone.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.ApplyBPBean;
import com.galtatix.platform.bean.service.HomeBigStartBean;
import com.galtatix.platform.bean.service.HomeNewBean;
import com.galtatix.platform.bean.service.HomeProjectListBean;
import com.galtatix.platform.bean.service.HomeVoteBean;
import com.galtatix.platform.bean.service.PresidentDailyBean;
import com.galtatix.platform.bean.service.RelateCountBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

import java.util.List;

/**
 * Unlike the card and message repositories, most observers here name the payload type, such as
 * BaseBean<List<HomeNewBean>>.
 */
public class HomeRestory extends BaseRestory {


    /**
     * 获取首页总统日记数据
     */
    public void getPresidentDailyData(OnResponseCallBack callBack) {
        // Takes no arguments; the observer expects a single PresidentDailyBean in the response.
        RxHttpUtils.createApi(ApiService.class)
                .getPresidentDailyData()
                .compose(Transformer.<BaseBean<PresidentDailyBean>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<PresidentDailyBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors other than the null-pointer and parse-error messages go to
                        // onFail; those two end the request with no callback.
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean<PresidentDailyBean> bean) {
                        // The typed bean is passed with the callback to the inherited checkData
                        // rather than to the callback directly.
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        // True asks CommonObserver not to show its own error toast.
                        return true;
                    }
                });
    }

    /**
     * 获取首页滚动新闻数据
     */
    public void getHomeNewData(OnResponseCallBack callBack) {
        // News arrive as a list, so the observer type is BaseBean<List<HomeNewBean>>.
        RxHttpUtils.createApi(ApiService.class)
                .getHomeNewData()
                .compose(Transformer.<BaseBean<List<HomeNewBean>>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<List<HomeNewBean>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // Same two-message filter; any other error text reaches the callback
                            // unchanged.
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean<List<HomeNewBean>> bean) {
                        // checkData receives the whole list wrapper, not the individual items.
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * 获取首页关联人数据
     */
    public void getRelateCountData(OnResponseCallBack callBack) {
        // Expects a single RelateCountBean payload and is handled like the daily-entry request.
        RxHttpUtils.createApi(ApiService.class)
                .getRelateCountData()
                .compose(Transformer.<BaseBean<RelateCountBean>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<RelateCountBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean<RelateCountBean> bean) {
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * 获取首页待接活动数据
     */
    public void getHomeProjectListData(OnResponseCallBack callBack) {
        // Project list request; the payload is a list of HomeProjectListBean.
        RxHttpUtils.createApi(ApiService.class)
                .getHomeProjectListData()
                .compose(Transformer.<BaseBean<List<HomeProjectListBean>>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<List<HomeProjectListBean>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // Filtered messages leave the project-list caller without onFail.
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean<List<HomeProjectListBean>> bean) {
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * 获取首页大咖出列数据
     */
    public void getHomeBigStartBeanData(OnResponseCallBack callBack) {
        // Expects a list of HomeBigStartBean; error filtering and success handling match the other
        // home requests.
        RxHttpUtils.createApi(ApiService.class)
                .getHomeBigStartBeanData()
                .compose(Transformer.<BaseBean<List<HomeBigStartBean>>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<List<HomeBigStartBean>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean<List<HomeBigStartBean>> bean) {
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * 获取首页年度投票数据
     */
    public void getHomeVoteBeanData(OnResponseCallBack callBack) {
        // Vote data come back as one HomeVoteBean.
        RxHttpUtils.createApi(ApiService.class)
                .getHomeVoteBeanData()
                .compose(Transformer.<BaseBean<HomeVoteBean>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<HomeVoteBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // Vote errors pass through the same two-message filter.
                            callBack.onFail(errorMsg);
                        }
                    }

                    // The parameter is the raw BaseBean while the observer is typed
                    // BaseBean<HomeVoteBean>; after erasure this still overrides the library
                    // method.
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
     * 点击新闻
     * @param infoId    新闻ID
     * @param callBack
     */
    public void postReadInformation(String infoId, OnResponseCallBack callBack) {
        // Reports that a news item was read, by its ID; the reply type is the raw BaseBean.
        RxHttpUtils.createApi(ApiService.class)
                .postReadInformation(infoId)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            // For the two filtered messages the caller gets no reply at all.
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        checkData(bean, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        // The toast is suppressed here too, so any error message shown is up to
                        // the callback.
                        return true;
                    }
                });
    }

    /**
     * 申请BP
     *
     * @param userId    用户ID
     * @param bpName    BP名称
     * @param bpPhone   BP电话
     * @param bpPurpose BP目的
     */
    public void postApplyBP(String userId, String bpName, String bpPhone, String bpPurpose, OnResponseCallBack callBack) {
        // The four values go into ApplyBPBean in this method's parameter order, and that bean is
        // what postApplyBP is given.
        ApplyBPBean requestBean = new ApplyBPBean(userId, bpName, bpPhone, bpPurpose);
        // Scheduled and observed exactly like the data getters above.
        RxHttpUtils.createApi(ApiService.class)
                .postApplyBP(requestBean)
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
                        // The response and callback are handed to checkData, like every other
                        // request here.
                        checkData(response, callBack);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * Returns null; home data reach callers only through the callbacks.
     */
    @Override
    public Object obtainData() {
        return null;
    }
}
