package com.bratador.analysis.floatwindow.rom;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.bratador.analysis.Logger;

import java.lang.reflect.Method;

/**
 * 6.0以下需单独检测悬浮窗权限的ROM: 华为, 小米, 魅族, 360
 */
public class RomDetector {

    public static boolean isHuawei() {
        return Build.MANUFACTURER.toUpperCase().contains("HUAWEI");
    }

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMeizu() {
        return Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isQiku() {
        return Build.MANUFACTURER.contains("QiKU") || Build.MANUFACTURER.contains("360");
    }

    /**
     * 通过 AppOpsManager 检测 OP_SYSTEM_ALERT_WINDOW(24)
     */
    static boolean checkOverlayOp(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            return AppOpsManager.MODE_ALLOWED == (Integer) method.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            Logger.logThrowable(RomDetector.class, e);
        }
        return false;
    }
}
