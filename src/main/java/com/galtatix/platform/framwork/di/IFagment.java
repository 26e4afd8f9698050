package com.galtatix.platform.framwork.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * <pre/>
 * desc       : fragment基类
 */

public interface IFagment<P extends IPresenter> {

    /**
     * 是否使用eventBus,默认不实现
     * 如果需要接收消息，在子类这个方法中返回true
     *
     * @return true
     */
    boolean useEventBus();

    /**
     * attachToRoot
     */
    boolean getAttachToRoot();


    /**
     * 获取当前Fragment布局资源id
     *
     * @return int
     */
    public int getLayoutId();

    /**
     * 获取当前Fragment绑定的P,这里传递给需要实现P的子类
     * 创建Presenter对象,P需要指定特定的子类
     *
     * @return Presenter
     */
    public P obtainPresenter();

    /**
     * 初始化界面信息
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
