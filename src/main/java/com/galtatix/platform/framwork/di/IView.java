package com.galtatix.platform.framwork.di;

/**
 * <pre/>
 * desc       : View基类
 */

public interface IView {
    /**
     * 视图初始化操作
     */
    public void init();

    /**
     * 在presenter先与该view解除绑定关系，
     * 再调用该方法实现View的销毁
     */
    void onDestory();
}
