/*
 * Presenter with no model or requests of its own; it only binds the view through the base class.
 */
package com.galtatix.platform.presenter.activity;

import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;

public class MoreSettingActivityPresenter extends BasePresenter {
    public MoreSettingActivityPresenter(IDataCallBack view) {
        super(view);
    }
}
