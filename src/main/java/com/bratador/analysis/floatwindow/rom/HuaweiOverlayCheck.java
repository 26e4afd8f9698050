package com.bratador.analysis.floatwindow.rom;

import android.content.Context;

/**
 * 华为ROM 悬浮窗权限检测
 */
public class HuaweiOverlayCheck {

    public static boolean check(Context context) {
        return RomDetector.checkOverlayOp(context);
    }
}
