package com.galtatix.platform.framwork.di;

/**
 * <pre/>
 * desc       :model基类
 */

public interface IModel<T> {

    /**
     * 初始化数据
     */
    public void onStart();

    /**
     * 销毁数据
     */
    public void onDestroy();

    /**
     * 获取数据
     */
    public T obtainData();
}
