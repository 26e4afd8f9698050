package com.galtatix.platform.app;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * 应用内统一的 Toolbar
 */
public class XHLToolbar extends Toolbar {

    public XHLToolbar(Context context) {
        super(context);
    }

    public XHLToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XHLToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
