package com.galtatix.platform.read.view.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * ViewHolder
 *
 */
public interface MZViewHolder<T> {
    //创建View
    View createView(Context context);

    //绑定数据
    void onBind(Context context, int position, T data);
}
