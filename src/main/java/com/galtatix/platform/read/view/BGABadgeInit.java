/*
 * Lists ImageButton and TextView as the view classes BGABadge should badge.
 */
package com.galtatix.platform.read.view;

import android.widget.ImageButton;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.annotation.BGABadge;

@BGABadge({ImageButton.class, TextView.class})
public class BGABadgeInit {
}
