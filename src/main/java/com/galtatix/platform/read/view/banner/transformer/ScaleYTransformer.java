package com.galtatix.platform.read.view.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Y轴缩放
 */
public class ScaleYTransformer implements ViewPager.PageTransformer {
    /**
     * At 1.0 this floor wins in every branch, so pages keep full height.
     */
    private static final float MIN_SCALE = 1.0f;

    @Override
    public void transformPage(View view, float position) {

        if (position < -1) {  //[-Infinity,-1)
            //左边
            //This page is way off-screen to the left.
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) { //[-1，1]
            //中心
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Position 0.5 gives max(1.0, 0.5) = 1.0; side pages shrink only when MIN_SCALE is
            // below 1.
            view.setScaleY(scaleFactor);
        } else {  //(1,+Infinity]
            //右边
            //This page is way off-screen to the right.
            view.setScaleY(MIN_SCALE);
        }
    }
}
