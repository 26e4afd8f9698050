// Stand-in for the app maker's own mytabview module (com.example.mytabview), which no registry serves.
// The app's ui/view/MTabView1 is a copy of this view, so it is built on that; it also keeps the
// selected tab in step with the page shown.
package com.example.mytabview;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.example.mytabview.tablayout.AgileTabLayout;
import com.galtatix.platform.R;
import com.galtatix.platform.ui.view.MTabView1;

public class MTabView extends MTabView1 {

    public MTabView(int flag, Activity context) {
        super(flag, context);
        final AgileTabLayout tabLayout = (AgileTabLayout) getRootView().findViewById(R.id.tabLayout);
        ViewPager viewPager = (ViewPager) getRootView().findViewById(R.id.vp_container);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.select(position);
            }
        });
    }
}
