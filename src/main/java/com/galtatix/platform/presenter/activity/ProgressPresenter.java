/*
 * Presenter with no model or requests; it only binds the view through the base class.
 */
package com.galtatix.platform.presenter.activity;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class ProgressPresenter extends BasePresenter {
    public ProgressPresenter(IDataCallBack view) {
        super(view);
    }
}
