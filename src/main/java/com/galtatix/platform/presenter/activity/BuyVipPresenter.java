package com.galtatix.platform.presenter.activity;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class BuyVipPresenter extends BasePresenter {

    public BuyVipPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }
}
