/*
 * Custom View that draws a vertical bar chart with axes, y tick labels, alternating shaded bands,
 * one bar per x label, and the value of a tapped bar shown above that bar. setData stores the
 * values and labels, derives a rounded-up y scale, and resets the animated heights and the
 * selection to zero. animate then runs GrowAnimation, whose frames copy scaled values into
 * animatedValues and trigger redraws. onDraw recomputes the pixel geometry into fields that
 * onTouchEvent reuses for hit-testing, so a touch before the first draw matches no bar.
 */
package com.bratador.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class BarChart extends View {

    // 默认数据及显示样式
    private int maxValue = 5;

    /**
     * Number of y intervals; every scale computation builds ySegments + 1 labels, which keeps the
     * interval count in onDraw at 5.
     */
    private int ySegments = 5;

    private int[] values;

    // 坐标
    private String[] xLabels;
    private String[] yLabels;

    // 画笔
    private Paint textPaint;
    private Paint barPaint;
    private Paint axisPaint;

    /**
     * 动画类
     */
    private GrowAnimation animation;
    //动画开关
    private boolean animating;

    /**
     * y轴刻度
     */
    private int yStepPx;

    //y轴范围像素
    private int yRangePx;

    /**
     * 区间数
     */
    private int yIntervals;

    private int xCount;
    private int xStepPx;

    // 柱体总宽度
    private int totalWidthPx;

    private final int minBars = 1;

    /**
     * Field initializers run after the View constructor has stored the context, so getContext() is
     * available for these conversions.
     */
    private int leftMargin = dpToPx(50);
    private int bottomMargin = dpToPx(20);
    private int padding = dpToPx(8);

    // 动画用 当前值
    private double[] animatedValues;
    /**
     * Animation length in milliseconds, read once when init configures GrowAnimation.
     */
    private int animationDuration = 1000;

    /**
     * Per-bar flag: 1 marks the tapped bar whose value is drawn, 0 marks every other bar.
     */
    private int selected[];

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private int dpToPx(int dp) {

        // Adding 0.5 before truncation rounds to the nearest pixel: at density 2.0, 50 dp gives
        // 100.5, which is stored as 100.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void init() {

        // 默认值
        values = new int[]{1, 2, 3, 4, 5};
        xLabels = new String[]{
                AnalysisHelper.formatDate(System.currentTimeMillis())
        };

        // 默认刻度
        int step = (maxValue % ySegments == 0) ? (maxValue / ySegments) : (maxValue / ySegments + 1);
        maxValue = ySegments * step;

        yLabels = new String[ySegments + 1];
        for (int i = 0; i < ySegments + 1; i++) {
            yLabels[i] = i * step + " 人";
        }

        // The selection and the animated heights start at zero, so bars draw flat until an
        // animation runs.
        selected = new int[values.length];
        animatedValues = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            selected[i] = 0;
            animatedValues[i] = 0.0;
        }

        animation = new GrowAnimation();
        animation.setDuration(animationDuration);

        axisPaint = new Paint();
        textPaint = new Paint();
        barPaint = new Paint();

        axisPaint.setColor(Color.parseColor("#999999"));
        textPaint.setColor(Color.parseColor("#666666"));
    }

    // 开始柱体动画
    public void animate(boolean animating) {
        // Passing false still starts the animation, but every frame then copies the full values,
        // so the bars appear at their final height at once.
        this.animating = animating;
        startAnimation(animation);
    }

    /**
     * 设置数据
     */
    public void setData(int[] _values, String[] labels) {

        // A null or empty value array becomes a single zero bar labelled with today's formatted
        // date.
        if (_values == null || _values.length <= 0) {
            _values = new int[]{0};

            labels = new String[]{
                    AnalysisHelper.formatDate(System.currentTimeMillis())
            };
        }
        // Missing labels also discard any supplied values, leaving one bar for the one default
        // label.
        if (labels == null || labels.length <= 0) {

            _values = new int[]{0};
            labels = new String[]{
                    AnalysisHelper.formatDate(System.currentTimeMillis())
            };
        }
        values = _values;
        xLabels = labels;

        // Sorting a copy finds the maximum without reordering the stored values.
        int[] values1 = new int[_values.length];
        for (int i = 0; i < _values.length; i++) {
            values1[i] = _values[i];
        }
        sortAscending(values1);
        maxValue = values1[values1.length - 1];
        //设置了默认值
        if (maxValue <= 0) {
            // All-zero or negative data falls back to 5 so the y scale always has a nonzero range.
            maxValue = 5;
        }
        // 计算刻度
        int yStep = maxValue / ySegments;
        // Integer ceiling: a maximum of 23 gives 23 / 5 = 4, the remainder 3 bumps it to 5, and
        // maxValue becomes 25 with labels 0, 5, 10, 15, 20 and 25.
        if (maxValue % ySegments != 0) {
            yStep++;
        }
        maxValue = ySegments * yStep;
        yLabels = new String[ySegments + 1];
        for (int i = 0; i < ySegments + 1; i++) {
            int value = i * yStep;

            // Large tick values are divided by 100000000 or 10000 and printed with two decimals,
            // so 25000 shows as 2.50 followed by the 万人 suffix.
            if (value >= 100000000) {
                //>= 1亿
                yLabels[i] = String.format("%.2f", value / 100000000f) + " 亿人";
            } else if (value >= 10000) {
                // >= 1万
                yLabels[i] = String.format("%.2f", value / 10000f) + " 万人";
            } else {

                yLabels[i] = value + " 人";
            }
        }

        // Resetting animatedValues to zero keeps the new data invisible until animate runs again.
        selected = new int[values.length];
        animatedValues = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            selected[i] = 0;
            animatedValues[i] = 0.0;
        }
    }

    /**
     * Exchange sort in place, quadratic in the array length; the returned array is the argument
     * itself.
     */
    public int[] sortAscending(int[] arr) {
        for (int i = 0; i < arr.length - 1; i++) {

            for (int j = i + 1; j < arr.length; j++) {
                if (arr[i] > arr[j]) {

                    int temp = arr[i];

                    arr[i] = arr[j];

                    arr[j] = temp;
                }
            }
        }

        return arr;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // yLength is the y pixel of the x axis: with a 540-pixel height at density 2.0,
        // bottomMargin is 40 and yLength is 500.
        int xLength = getWidth() - leftMargin;
        int yLength = getHeight() - bottomMargin;

        yIntervals = yLabels.length - 1;


        // Integer division drops the remainder: (500 - 16) / 5 = 96, so yRangePx, the height that
        // maxValue maps to, is 480.
        yStepPx = (yLength - padding) / yIntervals;
        yRangePx = yStepPx * yIntervals;

        xCount = xLabels.length;

        //每个柱状图区域的宽度
        xStepPx = (xLength - padding) / xCount;

        // Each x label owns a slot xStepPx wide starting at leftMargin, and both the bars and
        // touch hit-testing use these slots.
        totalWidthPx = xCount * xStepPx;

        // x轴
        canvas.drawLine(leftMargin, yLength, leftMargin + xLength, yLength,
                axisPaint);

        // y轴
        canvas.drawLine(leftMargin, 0, leftMargin, yLength, axisPaint);

        // 文字样式
        final float LABEL_TEXT_SIZE = 16;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(LABEL_TEXT_SIZE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        // y 刻度
        for (int i = 0; i < yLabels.length; i++) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The vertical term (descent - ascent) / 2 - descent moves the baseline so the text is
            // vertically centred on its tick.
            canvas.drawText(yLabels[i], leftMargin / 2
                            - textPaint.measureText(yLabels[i]) / 2,
                    (yLength - (i * yStepPx))
                            + ((fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent),
                    textPaint);

            // y刻度短线
            canvas.drawLine(leftMargin - dpToPx(2), yLength - yStepPx * i,
                    leftMargin, yLength - yStepPx * i, axisPaint);


            // Even-numbered intervals above the axis are shaded: with five intervals these are the
            // bands between ticks 1 and 2 and between ticks 3 and 4.
            if (i != 0) {
                if (i % 2 == 0) {
                    Rect rect = new Rect();
                    rect.left = leftMargin + 1;
                    rect.top = yLength - yStepPx * i;
                    rect.right = leftMargin + xLength;
                    rect.bottom = yLength - yStepPx * (i - 1);

                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#f5f5f5"));
                    canvas.drawRect(rect, paint);
                }
            }
            // The topmost tick also gets a light grid line across the full plot width.
            if (i == yLabels.length - 1) {
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#f0f0f0"));
                canvas.drawLine(leftMargin, yLength - yStepPx * i, leftMargin + xLength, yLength - yStepPx * i, paint);
            }


        }

        // x 刻度
        for (int i = 0; i < xCount; i++) {
            // With five or more labels only even indexes are drawn, so with 6 labels only indexes
            // 0, 2 and 4 appear.
            if (xCount >= 5) {
                if ((i + 1) % 2 == 1) {
                    canvas.drawText(xLabels[i], leftMargin + xStepPx * (i + 1) - xStepPx / 2, yLength + bottomMargin - dpToPx(2), textPaint);

                }

            } else {
                canvas.drawText(xLabels[i], leftMargin + xStepPx * (i + 1) - xStepPx / 2, yLength + bottomMargin - dpToPx(2), textPaint);
            }


            // x 轴刻度短线
            canvas.drawLine(leftMargin + xStepPx * i, yLength, leftMargin + xStepPx * i, yLength + dpToPx(2), axisPaint);

            // 最后一个短线
            if (i == xCount - 1) {
                // Closes the last slot with its right-hand tick, giving xCount + 1 ticks in all.
                canvas.drawLine(leftMargin + xStepPx * xCount, yLength, leftMargin + xStepPx * xCount, yLength + dpToPx(2), axisPaint);
            }

        }

        // 柱体及选中柱体的数值
        if (animatedValues != null && animatedValues.length > 0) {
            for (int i = 0; i < animatedValues.length; i++) {
                double value = animatedValues[i];

                final float BAR_VALUE_TEXT_SIZE = 16;
                barPaint.setAntiAlias(true);
                barPaint.setStyle(Paint.Style.FILL);
                barPaint.setTextSize(BAR_VALUE_TEXT_SIZE);
                barPaint.setColor(Color.parseColor("#008eb4"));

                Rect bar = new Rect();

                // Bars fill the middle half of their slot, inset a quarter of xStepPx on each
                // side; the height maps value / maxValue onto yRangePx, so 12 of 25 with yRangePx
                // 480 reaches about 230 pixels above the axis.
                bar.left = leftMargin + xStepPx * i + xStepPx / 4;
                bar.top = (int) (yLength - (yRangePx * (value / maxValue)));
                bar.right = leftMargin + xStepPx * (i + 1) - xStepPx / 4;
                bar.bottom = yLength;

                canvas.drawRect(bar, barPaint);


                // barPaint keeps left alignment, so subtracting half the measured width centres
                // the number over the bar, placed a sixth of a y step above the bar's top.
                if (selected[i] == 1) {
                    canvas.drawText(
                            ((int) value) + "",
                            leftMargin + xStepPx * (i + 1) - xStepPx / 2 - (barPaint.measureText(((int) value) + "")) / 2,
                            bar.top - yStepPx / 6,
                            barPaint);
                }

            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触摸x y
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                boolean flag = false;
                // Hit-testing uses xCount and xStepPx from the last onDraw; a touch outside every
                // slot clears all selections but skips the redraw, so a shown value stays until
                // the next draw.
                for (int i = 0; i < xCount; i++) {
                    if (x >= leftMargin + xStepPx * i
                            && x < leftMargin + xStepPx * (i + 1)) {
                        selected[i] = 1;
                        flag = true;
                    } else {
                        selected[i] = 0;
                    }
                }
                if (flag) {
                    // invalidate must be called on the UI thread; any other thread uses
                    // postInvalidate.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        invalidate();
                    } else {
                        postInvalidate();
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 动画类
     */
    private class GrowAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Frames before the end scale each value by interpolatedTime, so 0.5 shows half
            // height; the last frame, or any frame with animating off, sets the exact final
            // values.
            if (interpolatedTime < 1.0f && animating) {
                for (int i = 0; i < animatedValues.length; i++) {
                    animatedValues[i] = values[i] * interpolatedTime;
                }
            } else {
                for (int i = 0; i < animatedValues.length; i++) {
                    animatedValues[i] = values[i];
                }
            }

            // Each frame requests a redraw so onDraw picks up the new heights.
            BarChart.this.invalidate();
        }
    }
}
