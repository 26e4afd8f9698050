/*
 * Wraps an inner RecyclerView adapter together with an integer type and reports that type as its
 * item type. This lets an outer multi-item adapter pick a row layout for each wrapped list even
 * when the inner adapters reuse the same item type numbers.
 */
package com.galtatix.platform.read.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述：用于阅读页面中不同recycleView的实体类，由于不同RecyclerView的adapter的itemType重复，所以需加此类包裹
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class MultipleReadAdapterDecorator extends AbstractAdapterDecorator implements MultiItemEntity {
    public static final int ITEM_ONE = 1;
    public static final int ITEM_TWO = 2;
    public static final int ITEM_THREE = 3;

    private int adapterType;//recycleView条目布局类型

    /**
     * @param adapter    RecyclerView的adapter
     * @param adapterType recycleView条目布局类型
     */
    public MultipleReadAdapterDecorator(BaseMultiItemQuickAdapter adapter, int adapterType) {
        super(adapter);
        this.adapterType = adapterType;
    }

    public int getAdapterType() {
        return adapterType;
    }

    @Override
    public int getItemType() {
        return adapterType;
    }
}
