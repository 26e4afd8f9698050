package com.galtatix.platform.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 正反方支持比例条：左右两段按支持数分宽
 */
public class SinaSportLayout extends LinearLayout {
    private View leftView;
    private View rightView;
    private int leftValue;
    private int rightValue;

    public SinaSportLayout(Context context) {
        this(context, null);
    }

    public SinaSportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftView = new View(context);
        leftView.setBackgroundColor(Color.parseColor("#3C78FF"));
        rightView = new View(context);
        rightView.setBackgroundColor(Color.parseColor("#FF6A4D"));
        addView(leftView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 0));
        addView(rightView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 0));
    }

    public void incrementLeftProgressValue(int value) {
        leftValue += value;
        ((LayoutParams) leftView.getLayoutParams()).weight = leftValue;
        requestLayout();
    }

    public void incrementRightProgressValue(int value) {
        rightValue += value;
        ((LayoutParams) rightView.getLayoutParams()).weight = rightValue;
        requestLayout();
    }
}
