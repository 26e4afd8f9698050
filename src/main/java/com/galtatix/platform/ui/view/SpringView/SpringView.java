package com.galtatix.platform.ui.view.SpringView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器：包住一个列表，header 在上、footer 在下，随内容一起拖动（FOLLOW）
 */
public class SpringView extends ViewGroup {

    public enum Type {FOLLOW}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private View content;
    private DragHint header;
    private DragHint footer;
    private Type type = Type.FOLLOW;
    private OnFreshListener listener;
    private int state = IDLE;
    private boolean pullDown;
    private float lastY;
    private int touchSlop;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setHeader(DragHint header) {
        removeView(this.header);
        this.header = header;
        addView(header);
    }

    public void setFooter(DragHint footer) {
        removeView(this.footer);
        this.footer = footer;
        addView(footer);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** 刷新或加载完成，收起 header / footer */
    public void onFinishFreshAndLoad() {
        state = IDLE;
        scrollTo(0, 0);
        if (header != null) header.setState(0);
        if (footer != null) footer.setState(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (View hint : new View[]{header, footer}) {
            if (hint != null) {
                hint.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        content.layout(0, 0, width, height);
        if (header != null) header.layout(0, -header.getMeasuredHeight(), width, 0);
        if (footer != null) footer.layout(0, height, width, height + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (state == IDLE && Math.abs(dy) > touchSlop && canPull(dy > 0)) {
                    pullDown = dy > 0;
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    private boolean canPull(boolean down) {
        return down ? header != null && !content.canScrollVertically(-1)
                : footer != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (state != IDLE || (getScrollY() == 0 && !canPull(dy > 0))) {
                    return true;
                }
                if (getScrollY() == 0) {
                    pullDown = dy > 0;
                }
                lastY = ev.getY();
                int y = getScrollY() - (int) (dy / 2);
                y = pullDown ? Math.min(y, 0) : Math.max(y, 0);
                scrollTo(0, y);
                DragHint hint = pullDown ? header : footer;
                hint.setState(Math.abs(y) >= hint.getHeight() ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == IDLE) {
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        int y = getScrollY();
        if (y != 0 && pullDown && -y >= header.getHeight()) {
            state = REFRESHING;
            scrollTo(0, -header.getHeight());
            header.setState(2);
            if (listener != null) listener.onRefresh();
        } else if (y != 0 && !pullDown && y >= footer.getHeight()) {
            state = LOADING;
            scrollTo(0, footer.getHeight());
            footer.setState(2);
            if (listener != null) listener.onLoadmore();
        } else {
            scrollTo(0, 0);
        }
    }

    /**
     * header / footer：按拖动状态换提示文字（0 拖动中，1 可松开，2 进行中）
     */
    public static class DragHint extends TextView {
        private final String[] texts;

        public DragHint(Context context, String... texts) {
            super(context);
            this.texts = texts;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            setPadding(0, padding, 0, padding);
            setGravity(Gravity.CENTER);
            setTextColor(0xff999999);
            setState(0);
        }

        void setState(int state) {
            setText(texts[state]);
        }
    }
}
