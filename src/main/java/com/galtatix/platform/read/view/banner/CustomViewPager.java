/*
 * Draws the pager's pages so the one whose centre lies nearest the pager's on-screen centre comes
 * last, on top. getChildDrawingOrder builds a sorted distance table once per pass and answers each
 * index from it.
 */
package com.galtatix.platform.read.view.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 重写ViewPager:
 * 按子View中心与ViewPager中心的距离决定绘制顺序：
 * <p>
 * 越靠近ViewPager中心的子View越晚绘制（显示在上层）
 */
public class CustomViewPager extends ViewPager {

    /**
     * Centre distances, sorted ascending after each rebuild; childIndex maps each distance back to
     * its child index.
     */
    private ArrayList<Integer> childCenterXAbs = new ArrayList<>();
    private SparseArray<Integer> childIndex = new SparseArray<>();

    public CustomViewPager(Context context) {
        super(context);
        init();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 允许子View绘制到padding区域内
        setClipToPadding(false);
        // 去掉ViewPager水纹和阴影
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Rebuilds when i is 0 or the child count changed. Example: distances 300, 0, 300 are
        // stored as 300, 0, 301 and sorted to 0, 300, 301, so i=0 draws the 301 child first and
        // i=2 draws the centred one last.
        if (i == 0 || childIndex.size() != childCount) {
            childCenterXAbs.clear();
            childIndex.clear();

            int viewPagerCenterOnScreenX = getViewCenterX(this);
            for (int k = 0; k < childCount; k++) {
                View curChild = getChildAt(k);
                int offset = Math.abs(viewPagerCenterOnScreenX - getViewCenterX(curChild)); // 防止中心点位置相同，做个小偏移
                if (childIndex.get(offset) != null) {
                    offset++;
                }

                childCenterXAbs.add(offset);
                childIndex.append(offset, k);
            }

            Collections.sort(childCenterXAbs);
        }

        Integer offset = childCenterXAbs.get(childCount - 1 - i);
        return childIndex.get(offset);
    }

    private int getViewCenterX(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Uses screen coordinates so the pager and its children are measured in the same frame.
        return location[0] + v.getWidth() / 2;
    }

}
