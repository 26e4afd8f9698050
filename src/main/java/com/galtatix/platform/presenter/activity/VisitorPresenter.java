/*
 * Loads the visitor list of a given type for the stored user through the VisitorRestory model and
 * passes non-null results to the view. It also hands out one lazily created adapter for that list,
 * built with the view's activity.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.VisitorRestory;
import com.galtatix.platform.ui.adapter.VisitorListAdapter;

public class VisitorPresenter extends BasePresenter<VisitorRestory> {
    private VisitorListAdapter adapter;

    public VisitorPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new VisitorRestory());

    }

    public VisitorListAdapter getAdapter() {
        if (adapter==null){
            adapter=new VisitorListAdapter(mView.getIActivity());
        }
        return adapter;
    }

    public void getUserVisitor(String type) {
        // The user id comes from shared preferences under "userId"; type is forwarded unchanged.
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);

        mModel.getUserVisitor(type, userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // A null result and a failure both leave the view without a callback; a failure is
                // only logged.
                if (obj != null) {
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "getUserVisitor: --------->"+obj);
            }
        });
    }
}
