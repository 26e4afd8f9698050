// Stand-in for the app maker's own mytabview module (com.example.mytabview), which no registry serves.
// A scrollable row of text tabs; tapping one selects it and tells the listener.
package com.example.mytabview.tablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mytabview.TabItemBean;

import java.util.ArrayList;
import java.util.List;

public class AgileTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabStrip;
    private List<TabItemBean> tabList = new ArrayList<>();
    private AgileTabSelectListener listener;
    private int selected = -1;

    public AgileTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AgileTabLayout setTabList(List<TabItemBean> list) {
        tabList = list;
        return this;
    }

    public AgileTabLayout setAgileTabSelectListener(AgileTabSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void commit() {
        mTabStrip.removeAllViews();
        for (int i = 0; i < tabList.size(); i++) {
            final int pos = i;
            TabView tab = new TabView(getContext());
            tab.mTextView.setText(tabList.get(i).getTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(pos);
                }
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selected = -1;
        if (tabList.size() > 0) {
            select(0);
        }
    }

    public void select(int pos) {
        if (pos == selected) {
            if (listener != null) {
                listener.onReSelect(mTabStrip.getChildAt(pos), pos);
            }
            return;
        }
        int old = selected;
        selected = pos;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TabItemBean bean = tabList.get(i);
            int color = i == pos ? bean.getSelectedColor() : bean.getUnSelectedColor();
            ((TabView) mTabStrip.getChildAt(i)).mTextView.setTextColor(ContextCompat.getColor(getContext(), color));
        }
        if (listener != null) {
            if (old >= 0) {
                listener.onUnSelect(mTabStrip.getChildAt(old), old);
            }
            listener.onSelect(mTabStrip.getChildAt(pos), pos);
        }
    }

    static class TabView extends LinearLayout {
        TextView mTextView;

        TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            mTextView = new TextView(context);
            mTextView.setTextSize(16);
            addView(mTextView);
        }
    }

    public interface AgileTabSelectListener {
        void onSelect(View tab, int pos);

        void onReSelect(View tab, int pos);

        void onUnSelect(View tab, int pos);
    }
}
