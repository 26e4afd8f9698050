/*
 * Passes the view callback to the one-argument base constructor and adds no fields or methods of
 * its own.
 */
package com.galtatix.platform.presenter.fragment;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class FollowProjectPresenter extends BasePresenter {

    public FollowProjectPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }
}
