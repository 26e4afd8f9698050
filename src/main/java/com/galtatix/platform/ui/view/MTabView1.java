/*
 * Wraps a tab strip and a ViewPager and keeps them in step. The flag picks a top or bottom layout
 * to inflate them from. setDdata hands the tab list to the tab layout and to a fragment pager
 * adapter, and onSelect moves the pager to the tapped tab. reflex separately resizes each tab of a
 * given AgileTabLayout to its text width, after layout, using reflection.
 */
package com.galtatix.platform.ui.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mytabview.TabItemBean;
import com.example.mytabview.tablayout.AgileTabLayout;
import com.galtatix.platform.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MTabView1 implements AgileTabLayout.AgileTabSelectListener {

    public MTabView1(int flag, Activity context) {
        mContext = context;
        curFlag = flag;
        initData();
        initView();
    }

    private int curFlag;
    public static final int BOTTOM = 1;
    public static final int TOP = 2;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration { }

    private void initData() {
        tabItemBeans = new ArrayList<>();
    }

    private Activity mContext;

    private void initView() {
        // A flag other than BOTTOM or TOP leaves mRootView null, and the lookups below then throw
        // a NullPointerException.
        switch (curFlag) {
            case BOTTOM:
                mRootView = LayoutInflater.from(mContext).inflate(R.layout.tab_bottom_agile, null);
                break;
            case TOP:
                mRootView = LayoutInflater.from(mContext).inflate(R.layout.tab_top_agile, null);
                break;
        }
        mTabLayout = (AgileTabLayout) mRootView.findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.vp_container);

    }

    private View mRootView;

    public View getRootView() {
        return mRootView;
    }

    ViewPager mViewPager;
    AgileTabLayout mTabLayout;

    public void setDdata(FragmentManager fragmentManager, List<TabItemBean> list) {
        // Appends to tabItemBeans, the list the adapter pages over.
        tabItemBeans.addAll(list);
        mTabLayout.setTabList(list)
                .setAgileTabSelectListener(this)
                .commit();

        // The cast holds because initData creates tabItemBeans as an ArrayList; the adapter keeps
        // this same list.
        mViewPager.setAdapter(new ViewpagerAdapter(fragmentManager, (ArrayList<TabItemBean>) tabItemBeans));

    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    class ViewpagerAdapter extends FragmentPagerAdapter {
        private ArrayList<TabItemBean> fragmentArrayList;

        ViewpagerAdapter(FragmentManager fm, ArrayList<TabItemBean> fragmentArrayList) {
            super(fm);
            this.fragmentArrayList = fragmentArrayList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentArrayList.get(position).getmFragment();
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        /**
         * Left empty, so unlike the FragmentPagerAdapter default, fragments are not detached when
         * their pages leave the pager's range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }


    private List<TabItemBean> tabItemBeans;
    private int textSize = -1;

    public void setTextSize(int size) {
        textSize = size;
    }

    private int tvSize = 10;

    public void setTvSize(int size) {
        tvSize = size;
    }

    public void loadTabData() {
    }

    @Override
    public void onSelect(View tab, int pos) {
        Log.d("MTabView1", "onSelect:----> " + pos);
        mViewPager.setCurrentItem(pos);
    }

    @Override
    public void onReSelect(View tab, int pos) {
        Log.d("MTabView1", "onReSelect:----> " + pos);
    }

    @Override
    public void onUnSelect(View tab, int pos) {
        Log.d("MTabView1", "onUnSelect:----> " + pos);
    }

    public void buileWrapWidth() {
    }

    /**
     * Posting defers the work until the tab layout has been laid out, so the text views can report
     * real widths.
     */
    public void reflex(final AgileTabLayout tabLayout) {
        //用来计算文字的宽度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    // Despite its name this is 15 dp in pixels, used as each tab's left and right
                    // margin.
                    int dp10 = dip2px(tabLayout.getContext(), 15);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        // The tab view's class must declare a field named mTextView; otherwise
                        // NoSuchFieldException ends the run and the remaining tabs keep their
                        // size.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A zero width means no layout yet. measure(0, 0) passes UNSPECIFIED
                        // specs, so the text reports its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab的宽度为TextView的宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // With padding cleared above, the tab is exactly as wide as its text and
                        // only the margins space the tabs.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;

                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 2.75 is
        // 41.25, plus 0.5 is 41.75, giving 41.
        return (int) (dpValue * scale + 0.5f);
    }
}
