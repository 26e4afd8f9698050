package com.galtatix.platform.presenter.activity;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class ChooseProjectPresenter extends BasePresenter {

    public ChooseProjectPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }
}
