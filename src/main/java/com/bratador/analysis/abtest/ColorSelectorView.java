package com.bratador.analysis.abtest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 颜色选择: 上方色相条选色相,下方明度条选明度
 */
public class ColorSelectorView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private OnColorChangedListener listener;
    private float[] hsv = new float[]{0f, 1f, 1f};
    private Paint paint = new Paint();

    public ColorSelectorView(Context context) {
        super(context);
    }

    public ColorSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setColor(int color, boolean notify) {
        Color.colorToHSV(color, hsv);
        invalidate();
        if (notify && listener != null) {
            listener.onColorChanged(color);
        }
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (120 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int half = getHeight() / 2;
        for (int x = 0; x < width; x++) {
            paint.setColor(Color.HSVToColor(new float[]{360f * x / width, 1f, 1f}));
            canvas.drawLine(x, 0, x, half, paint);
            paint.setColor(Color.HSVToColor(new float[]{hsv[0], hsv[1], (float) x / width}));
            canvas.drawLine(x, half, x, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ratio = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        if (event.getY() < getHeight() / 2) {
            hsv[0] = 360f * ratio;
            hsv[1] = 1f;
        } else {
            hsv[2] = ratio;
        }
        setColor(getColor(), true);
        return true;
    }
}
