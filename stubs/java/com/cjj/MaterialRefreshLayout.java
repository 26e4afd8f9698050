// Stand-in for MaterialRefreshLayout (com.cjj), which no registry serves. Pull down to refresh (the
// support library's SwipeRefreshLayout does the gesture and the spinner); with load-more on, a pull
// up once the content is scrolled to its end asks for more.
package com.cjj;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MaterialRefreshLayout extends SwipeRefreshLayout {
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean loadingMore;
    private float downY;
    private final int touchSlop;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh(MaterialRefreshLayout.this);
                }
            }
        });
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && getChildCount() > 1) { // in a scroll view: as tall as the content
            measureChild(getChildAt(1), widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)); // no size hint: a list lays out every row
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getChildAt(1).getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && loadMore && !loadingMore && listener != null
                && downY - ev.getY() > touchSlop && getChildCount() > 1 && !getChildAt(1).canScrollVertically(1)) { // child 0 is the spinner
            loadingMore = true;
            listener.onRefreshLoadMore(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
