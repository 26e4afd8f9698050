package com.galtatix.platform.ui.view.SpringView;

import android.content.Context;

public class DefaultFooter extends SpringView.DragHint {

    public DefaultFooter(Context context) {
        super(context, "上拉加载", "松开加载", "正在加载...");
    }
}
