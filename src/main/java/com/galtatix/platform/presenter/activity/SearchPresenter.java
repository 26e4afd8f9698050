/*
 * Sends project-name searches through the SearchRestory model and hands non-null results to the
 * view. It keeps one lazily built adapter for the result list and turns a tapped result into a
 * stored project selection. getAdapter must run before adapterClick, because the click handler is
 * attached to the adapter field and reads that adapter's data.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;
import android.view.View;

import com.galtatix.platform.bean.service.SearchProjectBean;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.restory.SearchRestory;
import com.galtatix.platform.ui.adapter.SearchProjectAdapter;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchRestory> {

    /**
     * Null until the first getAdapter call, then reused for the presenter's lifetime.
     */
    private SearchProjectAdapter adapter;

    public SearchPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new SearchRestory());
    }

    /**
     * key, tag and type go to the model unchanged. A null result is dropped and a failure is only
     * logged, so the view gets no callback in either case.
     */
    public void getProjectName(String key,String tag,String type) {
        mModel.getProjectName(key, tag, type,new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                }
            }


            @Override
            public void onFail(String obj) {
                Log.i(TAG, "getMasterByNam: ----->"+obj);
            }
        });
    }

    /**
     * Only the list passed on the first call reaches the adapter; later calls return the same
     * adapter and ignore their argument.
     */
    public SearchProjectAdapter getAdapter(List<SearchProjectBean>projectBeans) {
        if (adapter==null){
            adapter=new SearchProjectAdapter(projectBeans,mView.getIActivity());
        }
        return adapter;
    }

    /**
     * Each tap copies five fields of the tapped row into a UserProjectBean. It saves the bean
     * through the project-relation store of a short-lived HesProjectsPresenter built on the same
     * view, then signals the view through onLoadFromDB with a null payload.
     */
    public void adapterClick() {
        adapter.setCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View view, int pos) {
                HesProjectsPresenter hesProjectsPresenter=new HesProjectsPresenter(mView);
                UserProjectBean userProjectBean=new UserProjectBean();
                // pos indexes the adapter's current data, so it must name a row the adapter still
                // holds.
                SearchProjectBean searchProjectBean = adapter.getData().get(pos);
                userProjectBean.setProjectId(searchProjectBean.getProjectId());
                userProjectBean.setFinancing(searchProjectBean.getFinancing());
                userProjectBean.setHeadImg(searchProjectBean.getHeadImg());
                userProjectBean.setName(searchProjectBean.getName());
                userProjectBean.setProjectDesc(searchProjectBean.getProjectDesc());
                hesProjectsPresenter.getProjectRelationSP().put(userProjectBean);
                mView.onLoadFromDB(null);
            }
        });
    }
}
