package com.galtatix.platform.framwork.base;

import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.framwork.di.IModel;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * Presenter基类
 */

public abstract class BasePresenter<M extends IModel> implements IPresenter {

    protected final String TAG = this.getClass().getSimpleName();
    protected IDataCallBack mView;
    protected M mModel;

    public BasePresenter(IDataCallBack mView) {
        this.mView = mView;
    }

    public BasePresenter(IDataCallBack mView, M mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
