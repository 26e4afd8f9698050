/*
 * Callback contract that reports a clicked view together with its layout position.
 */
package com.galtatix.platform.callback;

import android.view.View;

public interface OnRecycleCallBack {
    void onClick(View view, int layoutPosition);
}
