package com.galtatix.platform.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {
    private int mOrientation;
    private int mSize;
    private Paint mPaint;

    private CommItemDecoration(int orientation, int color, int size) {
        mOrientation = orientation;
        mSize = size;
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    /**
     * 竖直列表，条目下方分割线
     */
    public static CommItemDecoration createVertical(Context context, int color, int size) {
        return new CommItemDecoration(LinearLayoutManager.VERTICAL, color, size);
    }

    /**
     * 水平列表，条目右侧分割线
     */
    public static CommItemDecoration createHorizontal(Context context, int color, int size) {
        return new CommItemDecoration(LinearLayoutManager.HORIZONTAL, color, size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + mSize, mPaint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + mSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
