/*
 * Pages through a user's own projects and followed projects through the ProjectRestory model,
 * passes non-null pages to the view and toasts failures. One mData list backs both lazily built
 * adapters, the project list and the choose-project list. The presenter also exposes the
 * project-relation store that SearchPresenter uses to save a selected project, and caches the
 * stored project once read.
 */
package com.galtatix.platform.presenter.fragment;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ProjectRestory;
import com.galtatix.platform.ui.adapter.ChooseProjectsListAdapter;
import com.galtatix.platform.ui.adapter.HesProjectsListAdapter;
import com.galtatix.platform.ui.view.SpringView.DefaultFooter;
import com.galtatix.platform.ui.view.SpringView.DefaultHeader;
import com.galtatix.platform.ui.view.SpringView.SpringView;
import com.galtatix.platform.utils.ProjectRelationSPUtils;

import java.util.ArrayList;

public class HesProjectsPresenter extends BasePresenter<ProjectRestory> {

    /**
     * Both adapters receive this same list when they are created.
     */
    private ArrayList<UserProjectBean> mData = new ArrayList<>();
    private HesProjectsListAdapter adapter;
    private ChooseProjectsListAdapter chooseProjectsListAdapter;
    private ProjectRelationSPUtils spUtils;
    private UserProjectBean projectBean;

    public HesProjectsPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new ProjectRestory());

    }

    public HesProjectsListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new HesProjectsListAdapter(mData, mView.getIActivity());
        }
        return adapter;
    }

    public ChooseProjectsListAdapter getChooseProjectsListAdapter() {
        if (chooseProjectsListAdapter == null) {
            chooseProjectsListAdapter = new ChooseProjectsListAdapter(mData, mView.getIActivity());
        }
        return chooseProjectsListAdapter;
    }


    /**
     * Configures the given refresh view in place with the default header, the default footer and
     * FOLLOW type, all built on the view's activity. It returns the same instance so the call can
     * be chained.
     */
    public SpringView setSpringView(SpringView springView) {
        springView.setHeader(new DefaultHeader(mView.getIActivity()));
        springView.setFooter(new DefaultFooter(mView.getIActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        return springView;
    }

    /**
     * userId comes from the caller rather than from preferences, so any user's projects can be
     * requested. page and pageSize go out as strings, so 1 and 20 become "1" and "20".
     */
    public void getUserProject(int page, int pageSize, String userId) {
        mModel.getUserProject(String.valueOf(page), String.valueOf(pageSize), userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                ToastUtils.showToast(obj);
            }
        });
    }

    /**
     * Same paging and handling as getUserProject, sent through the model's followed-projects call.
     */
    public void getUserAttenProject(int page, int pageSize, String userId) {
        mModel.getUserAttenProject(String.valueOf(page), String.valueOf(pageSize), userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                ToastUtils.showToast(obj);
            }
        });
    }

    /**
     * Built on the first call with the view's activity and reused afterwards.
     */
    public ProjectRelationSPUtils getProjectRelationSP() {
        if (spUtils==null){
            spUtils=new ProjectRelationSPUtils(mView.getIActivity());
        }
        return spUtils;
    }

    /**
     * Reads the store without checking whether it is empty. If the read gives null, projectBean
     * stays null and the next call reads the store again.
     */
    public UserProjectBean getProjectBean() {
        if (projectBean==null){

            projectBean=getProjectRelationSP().getData();
        }
        return projectBean;
    }
}
