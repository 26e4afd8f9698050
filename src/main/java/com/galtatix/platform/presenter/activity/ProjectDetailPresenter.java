/*
 * Fetches a project's information and its opinion list by project id, without any user id. Both
 * non-null replies go to the same view callback. Failures are only logged.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ProjectRestory;

public class ProjectDetailPresenter extends BasePresenter<ProjectRestory> {
    public ProjectDetailPresenter(IDataCallBack view) {
        super(view, new ProjectRestory());
    }


    /**
     * The id is forwarded unchanged to the model.
     */
    public void postProjectInfor(String prooectId){
        mModel.postProjectInfor(prooectId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null){
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "postProjectInfor: ---->"+response);
            }
        });
    }

   /**
    * Independent of postProjectInfor. If both are called, nothing here orders their replies, so
    * the view must handle either arriving first.
    */
   public void postProjectOpinionList(String projectId){
        mModel.postProjectOpinionList(projectId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response!=null){
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "postProjectOpinionList: ---->"+response);
            }
        });
   }

}
