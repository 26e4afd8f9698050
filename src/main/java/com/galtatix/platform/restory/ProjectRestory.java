/*
 * Sends project requests: creating a project, listing the user's own and followed projects,
 * loading one project's detail, loading its opinions, and paging the home project list. Every call
 * is asynchronous through RxHttpUtils, with the same observer pattern: checkData on success,
 * onFail on errors other than the two fixed texts, and no library toast. Some calls post request
 * beans, nesting a PageRequestBean where paging is needed; others pass strings straight to
 * ApiService. Nothing is stored on the instance, so results are available only through each call's
 * callback.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.AddProjectBean;
import com.galtatix.platform.bean.service.PageRequestBean;
import com.galtatix.platform.bean.service.ProjectListRequestBean;
import com.galtatix.platform.bean.service.ProjectOpinionRequestBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * description:项目
 */

public class ProjectRestory extends BaseRestory {

    // 新增项目
    public void postAddProject(String projectName, String projectType, String projectCode, String liableName, String projectDesc, String projectImg, String projectPrice, final OnResponseCallBack callBack){
        // The seven strings go into AddProjectBean in parameter order. Price and image are sent as
        // text with no conversion or validation.
        AddProjectBean requestBean=new AddProjectBean(projectName, projectType, projectCode,
                liableName, projectDesc, projectImg, projectPrice);
        RxHttpUtils.createApi(ApiService.class)
                .postAddProject(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors with either fixed text are dropped, so a failed create can leave
                        // the caller without a reply.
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

    // 查询我的项目
    public void getUserProject(String userId, String pageNum, String pageSize, final OnResponseCallBack callBack){
         // Paging here uses pageNum, not currentPage, and both page values go straight to the
         // endpoint as strings.
         RxHttpUtils.createApi(ApiService.class)
                 .getUserProject(userId, pageNum, pageSize)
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

    // 查询我关注的项目
    public void getUserAttenProject(String userId, String pageNum, String pageSize, final OnResponseCallBack callBack){
         // Same shape as getUserProject, but calls the followed-projects endpoint.
         RxHttpUtils.createApi(ApiService.class)
                 .getUserAttenProject(userId, pageNum, pageSize)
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

    // 查询首页项目详情  获取用户查看项目次数
    public void postProjectInfor(String projectId,  final OnResponseCallBack callBack){
         // Despite the post prefix, only projectId is passed to ApiService and no request bean is
         // built.
         RxHttpUtils.createApi(ApiService.class)
                 .postProjectInfor(projectId)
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

    // 根据项目的id查询意见  首页
    public void postProjectOpinionList(String projectId,  final OnResponseCallBack callBack){
        // Paging is fixed to page "1" with size "200", so the caller has no paging control. If the
        // server honours those values, it returns at most 200 opinions.
        ProjectOpinionRequestBean requestBean=new ProjectOpinionRequestBean(new PageRequestBean("1","200"),projectId);
         RxHttpUtils.createApi(ApiService.class)
                 .postProjectOpinionList(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if("空指针异常".equals(errorMsg)||"解析错误".equals(errorMsg)){
                        }else {
                            // Only messages other than the two suppressed texts reach the caller.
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



    // 首页项目列表
    public void postProjectListData(String pageNum, String pageSize,final OnResponseCallBack callBack){
        // Wraps pageNum and pageSize in a PageRequestBean inside ProjectListRequestBean, the same
        // nesting that postProjectOpinionList uses with fixed values.
        ProjectListRequestBean requestBean=new ProjectListRequestBean(new PageRequestBean(pageNum, pageSize));
        RxHttpUtils.createApi(ApiService.class)
                .postProjectListData(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The failure path is the same as in the other project calls.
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
     * Always null; callers get project data only through the callbacks.
     */
    @Override
    public Object obtainData() {
        return null;
    }
}
