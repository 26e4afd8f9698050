/*
 * Uses the one-argument base constructor with only the view callback and declares nothing else.
 */
package com.galtatix.platform.presenter.fragment;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class FriendPresenter extends BasePresenter {
    public FriendPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }
}
