/*
 * Posts a question with a title and content for the stored user, tagged with the selected project
 * when one is saved. The view gets a fixed success message when the post returns a non-null
 * result. The selected project is cached in projectBean after its first read from the
 * project-relation store and stays there until spClear drops it.
 */
package com.galtatix.platform.presenter.activity;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ProblemRestory;
import com.galtatix.platform.utils.ProjectRelationSPUtils;

public class ShowProblemPresenter extends BasePresenter<ProblemRestory> {
    /**
     * Static, so every instance shares it; in this class it is only ever set back to true, when a
     * post returns with either success or failure.
     */
    public static boolean isShowClickAble = true;
    private UserProjectBean projectBean;
    private ProjectRelationSPUtils spUtils;

    public ShowProblemPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new ProblemRestory());
    }

    public void pushProblem(String qTitle, String qContent) {
        // userId is read as a string from shared preferences under the key "userId".
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        String projectId = null;
        // When no project is stored, projectId stays null and the question is posted without a
        // project.
        if (!getProjectRelationSP().isEmpty()) {
            projectId = getProjectBean().getProjectId();
        }
        mModel.postPushProblem(qTitle, projectId, qContent, userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    mView.onLoadFromServer("发布成功");
                }
                // Reset even when the result is null, so the flag never stays false after a reply
                // arrives.
                isShowClickAble = true;
            }


            @Override
            public void onFail(String obj) {
                isShowClickAble = true;
                ToastUtils.showToast(obj);
            }
        });
    }

    /**
     * Returns null while the view has no activity. pushProblem, spClear and getProjectBean rely on
     * the result, so they need the activity to be present.
     */
    public ProjectRelationSPUtils getProjectRelationSP() {
        if (spUtils == null && mView.getIActivity() != null) {
            spUtils = new ProjectRelationSPUtils(mView.getIActivity());
        }
        return spUtils;
    }

    /**
     * The cached bean is cleared first, so the next getProjectBean reads the now-empty store
     * instead of returning the old selection.
     */
    public void spClear() {
        projectBean = null;
        getProjectRelationSP().clear();
    }

    public UserProjectBean getProjectBean() {
        // While the store is empty this stays null, so each call checks the store again until a
        // project has been saved.
        if (projectBean == null) {
            if (!getProjectRelationSP().isEmpty()) {
                projectBean = getProjectRelationSP().getData();
            }
        }
        return projectBean;
    }
}
