/*
 * Callback with one method per data source, each given an untyped Object, plus a way to reach the
 * Activity.
 */
package com.galtatix.platform.framwork.di;

import android.app.Activity;

/**
 * <pre/>
 * desc       :IDataCallBack基类
 *
 *             其中IActivity用于通过ViewPresenter获取IActivity中的Activity
 */

public interface IDataCallBack {
    void onLoadFromSP(Object data);

    void onLoadFromDB(Object data);

    void onLoadFromServer(Object data);

    Activity getIActivity();

}
