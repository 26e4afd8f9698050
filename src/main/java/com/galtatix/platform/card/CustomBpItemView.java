package com.galtatix.platform.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行可勾选的资料项：左边名称（android:text），右边勾选框
 */
public class CustomBpItemView extends LinearLayout {

    public CustomBpItemView(Context context) {
        this(context, null);
    }

    public CustomBpItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView tvName = new TextView(context);
        tvName.setText(a.getText(0));
        a.recycle();
        addView(tvName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(new CheckBox(context));
    }
}
