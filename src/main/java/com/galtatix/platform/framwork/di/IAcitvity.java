package com.galtatix.platform.framwork.di;

import android.content.Context;
import android.os.Bundle;

/**
 * <pre/>
 * desc       : Activity基类
 */

public interface IAcitvity<P extends IPresenter> {

    /**
     * 是否使用eventBus,默认不实现
     * 如果需要接收消息，在子类这个方法中返回true
     *
     * @return true
     */
    boolean useEventBus();

    /**
     * 获取布局文件Id
     *
     * @return View Layout Id
     */
    public int getLayoutId();

    /**
     * 获取该界面的Presenter,该方法需要与P的子类对应，这里传递过来的是父类对象
     *
     * @return Presenter
     */
    public P obtainPresenter();

    /**
     * 初始化加载数据业务逻辑
     *
     * @param savedInstanceState
     */
    public void afterCreate(Bundle savedInstanceState);

    /**
     * 相应的数据处理类添加返回按钮
     */
    public void mFinish();

    /**
     * 获取Activity Context
     *
     * @return context
     */
    public Context getContext();

}
