package com.galtatix.platform.ui.adapter;

import android.view.View;

/**
 * A callback that reports the chosen view and its position in a list.
 */
public interface OnItemChooseListener {

    public void OnChoose(View v, int positon);
}
