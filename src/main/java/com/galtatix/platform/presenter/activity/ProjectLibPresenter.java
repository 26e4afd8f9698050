/*
 * Fetches a page of the project library list and provides a lazily created adapter for it; no user
 * id is sent.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ProjectRestory;
import com.galtatix.platform.ui.adapter.ProjectLibsAdapter;

public class ProjectLibPresenter extends BasePresenter<ProjectRestory> {
    public ProjectLibPresenter(IDataCallBack view) {
        super(view, new ProjectRestory());
    }

    /**
     * Built with only the activity and no initial list on the first getProjectLibsAdapter call,
     * then reused.
     */
    private ProjectLibsAdapter dailyAdapter;

    public ProjectLibsAdapter getProjectLibsAdapter() {
        if (dailyAdapter == null) {
            dailyAdapter = new ProjectLibsAdapter(mView.getIActivity());
        }
        return dailyAdapter;
    }

    //项目库数据获取请求
    public void postProjectListData(String page,String pageSize){

        // The page and pageSize strings pass through unchanged. A null reply is dropped, and a
        // failure only writes a log line.
        mModel.postProjectListData(page, pageSize, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response!=null){
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "postProjectListData: ---->"+response);
            }
        });
    }

}
