/*
 * Loads a problem's details and a page of opinions under it for the stored user, and provides the
 * adapter for that opinion list. Both requests report to the same view callback, so the view must
 * tell the results apart by the object it receives. Failures in either request are only logged.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.ProblemOpinionListBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ProblemRestory;
import com.galtatix.platform.ui.adapter.ProblemDetailOpinionListAdapter;

import java.util.List;

public class ProblemDetailPresenter extends BasePresenter<ProblemRestory> {
    /**
     * Cached after the first getAdapter call.
     */
    private ProblemDetailOpinionListAdapter adapter;

    public ProblemDetailPresenter(IDataCallBack view) {
        super(view, new ProblemRestory());
    }

    /**
     * The list and delegate are used only on the first call. Later calls return the existing
     * adapter and ignore both arguments, so passing a new list the second time does not swap the
     * shown data.
     */
    public ProblemDetailOpinionListAdapter getAdapter(List<ProblemOpinionListBean> list, BGANinePhotoLayout.Delegate delegate) {
        if (adapter == null) {
            adapter = new ProblemDetailOpinionListAdapter(list, mView.getIActivity(), delegate);
        }
        return adapter;
    }

    //获取问题详情请求
    public void getProblemDetail(String problemId) {
        // The user id is read at call time and sent with the problem id.
        final String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getProblemDetail(problemId, userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "getProblemDetail: --------->"+response);
            }
        });
    }

    //获取问题下的意见
    public void getProblemOpinionList(String problemId, String page, String pageSize){
        final String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        // The user id is appended last, after the paging values, in the model call.
        mModel.getProblemOpinionList(problemId, page, pageSize, userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    mView.onLoadFromServer(response);
                }
            }

            @Override
            public void onFail(String response) {
                // This log line carries the same label as getProblemDetail, so failures of the two
                // requests look alike in the log.
                Log.i(TAG, "getProblemDetail: --------->"+response);
            }
        });
    }
}
