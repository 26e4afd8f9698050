/*
 * Holds one BaseMultiItemQuickAdapter passed in at construction and returns it from getAdapter, so
 * subclasses can carry an adapter as list data.
 */
package com.galtatix.platform.read.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

/**
 * 描述：需要被装饰的adapter
 */
public class AbstractAdapterDecorator {
    //用于被装饰的adapter
    private BaseMultiItemQuickAdapter adapter;

    //必须在由具体子类实现的构造函数中，传入具体子类的实例，也就是子类的构造函数传入一个被子类强化的adapter
    public AbstractAdapterDecorator(BaseMultiItemQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseMultiItemQuickAdapter getAdapter(){
        return adapter;
    }
}
