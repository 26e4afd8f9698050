package com.galtatix.platform.ui.view.SpringView;

import android.content.Context;

public class DefaultHeader extends SpringView.DragHint {

    public DefaultHeader(Context context) {
        super(context, "下拉刷新", "松开刷新", "正在刷新...");
    }
}
