/*
 * Sends three problem requests. Publishing posts a PushProblemBean; fetching a problem's detail
 * and fetching its paged opinion list pass plain string parameters. Each call subscribes its own
 * CommonObserver, which hands success to the inherited checkData and errors to the callback,
 * dropping the null-pointer and parse-error messages. No state is kept, so detail and list may be
 * requested in either order or at the same time.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.PushProblemBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * description:问题
 */

public class ProblemRestory extends BaseRestory {

    //发布问题
    public void postPushProblem(String userId, String projectId,String  title,String description, final OnResponseCallBack callBack){
        // The bean takes userId, projectId, title and description in the same order as the
        // parameters. None of them is checked for null or emptiness first.
        PushProblemBean requestBean=new PushProblemBean(userId,projectId,title,description);
        RxHttpUtils.createApi(ApiService.class)
                .postPushProblem(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A matching message is swallowed, so the publish screen receives no
                        // callback at all in that case.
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

    //问题详情
    public void getProblemDetail(String userId, String problemId,final OnResponseCallBack callBack){
        // Sends userId along with problemId as separate query values; no bean is built for this
        // read.
        RxHttpUtils.createApi(ApiService.class)
                .getProblemDetail(userId, problemId)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Any other error text reaches onFail unchanged.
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

    // 问题意见列表
    public void getProblemOpinionList(String userId, String problemId, String currentPage, String pageSize, final OnResponseCallBack callBack){
        // The four strings are forwarded in the order userId, problemId, currentPage, pageSize;
        // paging values are not parsed.
        RxHttpUtils.createApi(ApiService.class)
                .getProblemOpinionList(userId, problemId,currentPage, pageSize)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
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






    @Override
    public Object obtainData() {
        // Returns null; problem data is delivered only via the callbacks.
        return null;
    }
}
