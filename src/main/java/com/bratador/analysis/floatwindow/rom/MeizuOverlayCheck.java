package com.bratador.analysis.floatwindow.rom;

import android.content.Context;

/**
 * 魅族ROM 悬浮窗权限检测
 */
public class MeizuOverlayCheck {

    public static boolean check(Context context) {
        return RomDetector.checkOverlayOp(context);
    }
}
