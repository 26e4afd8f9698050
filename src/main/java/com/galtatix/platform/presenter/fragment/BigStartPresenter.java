/*
 * Uses the one-argument base constructor with just the view callback and defines no members of its
 * own.
 */
package com.galtatix.platform.presenter.fragment;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class BigStartPresenter extends BasePresenter {

    public BigStartPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }
}
