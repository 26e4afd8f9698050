/*
 * Runs two searches, for users by name and for projects by name. Each search is a single
 * asynchronous RxHttpUtils call whose reply reaches an OnResponseCallBack through the inherited
 * checkData. The user search sends its strings directly. The project search wraps the name with a
 * nested PageRequestBean. Errors other than the two fixed texts go to onFail.
 */
package com.galtatix.platform.restory;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.PageRequestBean;
import com.galtatix.platform.bean.service.SearchProjectRequestBean;
import com.galtatix.platform.framwork.base.BaseRestory;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;

/**
 * description:搜索
 */

public class SearchRestory extends BaseRestory {

    // 通过姓名查询用户
    public void getMasterByNam(String name, String pageNum, String pageSize, final OnResponseCallBack callBack){
        // name, pageNum and pageSize are forwarded as given, so an empty name is sent to the
        // server unchanged.
        RxHttpUtils.createApi(ApiService.class)
                .getMasterByNam(name, pageNum, pageSize)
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

    // 通过名称查询项目
    public void getProjectName(String pageNum, String name, String pageSize, final OnResponseCallBack callBack){
        // The method takes pageNum before name, but SearchProjectRequestBean takes name first with
        // paging nested after it. A caller that passes arguments in bean order would send the page
        // number as the search text.
        SearchProjectRequestBean requestBean=new SearchProjectRequestBean(name,new PageRequestBean(pageNum, pageSize));
        RxHttpUtils.createApi(ApiService.class)
                .getProjectName(requestBean)
                .compose(Transformer.<BaseBean>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // An error matching either fixed text produces no callback, so a search
                        // spinner waiting on it is never stopped.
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
        // Returns null; search results come only through the callback.
        return null;
    }
}
