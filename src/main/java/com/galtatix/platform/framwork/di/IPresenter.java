package com.galtatix.platform.framwork.di;

/**
 * <pre/>
 * desc       : Presenter基类
 */

public interface IPresenter {

    /**
     * 初始化
     */
    public void onStart();

    /**
     * 销毁
     */
    public void onDestroy();


}
