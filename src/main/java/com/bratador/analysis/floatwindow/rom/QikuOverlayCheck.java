package com.bratador.analysis.floatwindow.rom;

import android.content.Context;

/**
 * 360ROM 悬浮窗权限检测
 */
public class QikuOverlayCheck {

    public static boolean check(Context context) {
        return RomDetector.checkOverlayOp(context);
    }
}
