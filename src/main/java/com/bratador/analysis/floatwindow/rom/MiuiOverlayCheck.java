package com.bratador.analysis.floatwindow.rom;

import android.content.Context;

/**
 * 小米ROM 悬浮窗权限检测
 */
public class MiuiOverlayCheck {

    public static boolean check(Context context) {
        return RomDetector.checkOverlayOp(context);
    }
}
