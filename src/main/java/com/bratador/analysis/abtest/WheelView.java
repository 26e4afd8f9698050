package com.bratador.analysis.abtest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮选择: 显示当前项及上下各两项,点击上半部分选上一项,下半部分选下一项
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private ListWheelAdapter adapter;
    private OnWheelItemSelectedListener listener;
    private int currentItem;
    private int gravity = Gravity.CENTER;
    private String label = "";
    private boolean cyclic;
    private boolean centerLabel = true;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setOnItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setAdapter(ListWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (VISIBLE_ITEMS * 36 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int itemHeight = getHeight() / VISIBLE_ITEMS;
        paint.setTextSize(itemHeight / 2f);
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int index = itemIndex(currentItem + i);
            if (index < 0) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            if (i == 0 || !centerLabel) {
                text += label;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            float textWidth = paint.measureText(text);
            float x = gravity == Gravity.LEFT ? 0 : gravity == Gravity.RIGHT ? getWidth() - textWidth : (getWidth() - textWidth) / 2;
            canvas.drawText(text, x, itemHeight * (i + VISIBLE_ITEMS / 2) + itemHeight * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && adapter != null) {
            int index = itemIndex(event.getY() < getHeight() / 2f ? currentItem - 1 : currentItem + 1);
            if (index >= 0) {
                currentItem = index;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
            }
        }
        return true;
    }

    private int itemIndex(int position) {
        int count = adapter.getItemCount();
        if (cyclic) {
            return (position % count + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }
}
