/*
 * Builds a rounded, outlined, color-filled shape drawable from plain values, giving views a
 * background without an XML resource.
 */
package com.galtatix.platform.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
    public static Drawable buildGradientDrawable(int color, int strokeColor, int corners, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();//创建drawable

        drawable.setColor(color);

        //圆角半径
        drawable.setCornerRadius(corners);

        // Width and radius are raw pixels as GradientDrawable takes them, so dp values must be
        // converted first.
        drawable.setStroke(strokeWidth, strokeColor);

        return drawable;
    }
}
