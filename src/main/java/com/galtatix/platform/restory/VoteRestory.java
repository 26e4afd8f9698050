package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.PageRequestBean;
import com.galtatix.platform.bean.service.VoteChooseRequestBean;
import com.galtatix.platform.bean.service.VoteOpinionRequestBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * 擂台话题仓库类
 */
public class VoteRestory extends BaseRestory {
    @Override
    public Object obtainData() {
        return null;
    }

    /**
     * 获取话题详情
     *
     * @param voteId   话题ID
     * @param callBack 请求回调
     */
    public void postVoteInfoData(String voteId, OnResponseCallBack callBack) {
        RxHttpUtils.createApi(ApiService.class)
                .postVoteInfoData(voteId)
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
     * 投票
     *
     * @param ringId   话题ID
     * @param type     0:反对，1:支持
     * @param callBack 请求回调
     */
    public void postVoteChooseData(String ringId, String type, OnResponseCallBack callBack) {
        VoteChooseRequestBean requestBean = new VoteChooseRequestBean(ringId, type);
        RxHttpUtils.createApi(ApiService.class)
                .postVoteChooseData(requestBean)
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
     * 获取话题下观点列表
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @param ringId   话题ID
     * @param type     0:反对，1:支持
     * @param callBack 请求回调
     */
    public void postVoteOpinionData(String pageNum, String pageSize, String ringId, String type, OnResponseCallBack callBack) {
        VoteOpinionRequestBean requestBean = new VoteOpinionRequestBean(new PageRequestBean(pageNum, pageSize), ringId, type);
        RxHttpUtils.createApi(ApiService.class)
                .postVoteOpinionData(requestBean)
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
