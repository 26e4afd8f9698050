/*
 * Uses the base presenter's one-argument constructor, which takes only the view callback, and adds
 * nothing else.
 */
package com.galtatix.platform.presenter.activity;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class WithdrawPresenter extends BasePresenter {

    public WithdrawPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }
}
