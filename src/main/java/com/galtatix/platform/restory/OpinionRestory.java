/*
 * Sends opinion requests through the ApiService proxy from RxHttpUtils.createApi: posting, liking,
 * commenting, inviting and reporting, plus paged lists of the user's own, browsed, commented and
 * admired opinions. Each public method either builds a request bean or passes its query strings
 * straight through. It then applies the switchSchedulers transformer and subscribes a
 * CommonObserver. Successful responses go to the inherited checkData together with the caller's
 * callback. Errors reach onFail, except for two specific messages, which are dropped so the
 * callback hears nothing. The class keeps no fields, so calls do not depend on each other or on
 * their order.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.InviteOpinionRequestBean;
import com.galtatix.platform.bean.service.OpinionConmmentRequestBean;
import com.galtatix.platform.bean.service.OpinionLikeRequestBean;
import com.galtatix.platform.bean.service.OpinionPushBean;
import com.galtatix.platform.bean.service.ReportRequestBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

import java.util.List;

/**
 * description:新增意见
 */

public class OpinionRestory extends BaseRestory {
    /**
     * Posts a new opinion. The arguments are reordered into the OpinionPushBean constructor, which
     * takes title, picLinks, content, type, typeName, projectId and userId in that order. callBack
     * must not be null, because both the error path and checkData use it, and a null callback
     * throws a NullPointerException when the result arrives.
     */
    public void postOpinion(String userId, String title, String content,
                            String type, String typeName, String projectId
            , List<String> picLinks,final OnResponseCallBack callBack) {
        // The picLinks list is handed to the bean as given. Nothing here checks it for null or
        // empty, so the server sees whatever the caller passed.
        OpinionPushBean requestBean=new OpinionPushBean(title, picLinks,
                content, type, typeName, projectId, userId);
                    // Subscribing starts the request and the method returns at once. The outcome
                    // reaches the caller only later, through callBack.
                    RxHttpUtils.createApi(ApiService.class)
                .postOpinion(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Two errors are filtered out: the null-pointer message and the
                        // parse-error message. Because the empty branch is taken for them, the
                        // callback gets neither onFail nor a success. Any other text, such as a
                        // timeout message, falls to the else branch and is forwarded unchanged.
                        if("空指针异常".equals(errorMsg)||"解析错误".equals(errorMsg)){
                        }else {
                            // This is the only path by which a failure reaches the caller. The
                            // message string is passed through exactly as the observer produced
                            // it.
                            callBack.onFail(errorMsg);
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Returning true sets CommonObserver's hide-toast option for this request.
                        // Any message the user sees is then left to the callback.
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean response) {
                        // The raw BaseBean goes to the inherited checkData with the same callback.
                        // checkData decides whether the response counts as a success or a failure
                        // for the caller.
                        checkData(response, callBack);
                    }

                });
    }

    // 点赞
    public void postOpinionLike(String userId, String opinionId,
                                String isLike, final OnResponseCallBack callBack){
        // The like flag isLike stays a String and is passed to the bean as is. Its accepted values
        // are set by the server, not checked here.
        OpinionLikeRequestBean requestBean=new OpinionLikeRequestBean(userId,opinionId,
                isLike);
        RxHttpUtils.createApi(ApiService.class)
                .postOpinionLike(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // This is the same filter as in postOpinion. A null-pointer or parse-error
                        // message ends the request with no callback at all.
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

    // 新增评论意见
    public void postOpinionComment(String comment,String commentSrcId, String openId, String replyId, final OnResponseCallBack callBack){
        // The bean takes comment, commentSrcId, openId and replyId in the same order as this
        // method's parameters. None of them is checked here.
        OpinionConmmentRequestBean requestBean=new OpinionConmmentRequestBean(comment, commentSrcId,
                openId, replyId);
        RxHttpUtils.createApi(ApiService.class)
                .postOpinionComment(requestBean)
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

    // 查询我浏览意见的用户的意见
    public void getMyLikeOpinion(String userId, String currentPage,
                                 String pageSize,final OnResponseCallBack callBack){
        // currentPage and pageSize go to the service as strings with no parsing. Values such as
        // "0", "" or a non-number reach the server unchanged.
        RxHttpUtils.createApi(ApiService.class)
                .getMyLikeOpinion(userId, currentPage, pageSize)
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

    //查询我发布件意见
    public void getMyOpinion(String userId, String currentPage,
                             String pageSize,final OnResponseCallBack callBack){
        // This takes the same three query strings as getMyLikeOpinion but calls the service's
        // getMyOpinion endpoint. Error filtering and success handling match the other methods.
        RxHttpUtils.createApi(ApiService.class)
                .getMyOpinion(userId, currentPage, pageSize)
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

    //查询我评论的意见
    public void getMyCommentOpinion(String userId, String currentPage,
                                    String pageSize,final OnResponseCallBack callBack){
        // This is the paged query for opinions the user commented on. Its parameters are the same
        // as the other list queries: userId, then currentPage, then pageSize.
        RxHttpUtils.createApi(ApiService.class)
                .getMyCommentOpinion(userId, currentPage, pageSize)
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

    //查询我赞赏的意见
    public void getMyAdmireOpinion(String openId, String currentPage,
                                   String pageSize,final OnResponseCallBack callBack){
        // Unlike the other list queries, this one is keyed by openId rather than userId. The value
        // is passed to getMyAdmireOpinion as the first argument.
        RxHttpUtils.createApi(ApiService.class)
                .getMyAdmireOpinion(openId, currentPage, pageSize)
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

    // 邀请意见
    public void postInviteOpinionData(String userId, String receiveUserId, String opinionId, String type, final OnResponseCallBack callBack){
        // The four strings go into InviteOpinionRequestBean in parameter order. They are userId,
        // receiveUserId, opinionId and type.
        InviteOpinionRequestBean requestBean=new InviteOpinionRequestBean(userId,receiveUserId,opinionId,
                type);

        RxHttpUtils.createApi(ApiService.class)
                .postInviteOpinionData(requestBean)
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

    // 举报
    public void postReport(String reportType,String receiveObjId,String content,final OnResponseCallBack callBack){
        // The bean constructor takes receiveObjId before reportType, the reverse of this method's
        // parameter order. Swapping the arguments here would send the report type as the target
        // id.
        ReportRequestBean requestBean=new ReportRequestBean(receiveObjId,reportType,content);
        RxHttpUtils.createApi(ApiService.class)
                .postReport(requestBean)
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

    /**
     * This class returns null from the BaseRestory hook obtainData. All of its results are
     * delivered through callbacks rather than returned.
     */
    @Override
    public Object obtainData() {
        return null;
    }
}
