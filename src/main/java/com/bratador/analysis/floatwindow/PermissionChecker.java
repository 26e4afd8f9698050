/*
 * Decides whether the app may draw overlay windows. When it may not, it tells the user with a
 * toast and clears the float-window and select-mode flags in SjkConstants. hasOverlayPermission is
 * the entry point: canDrawOverlays uses a ROM-specific checker on pre-Marshmallow MIUI, Meizu,
 * Huawei and Qiku devices and otherwise falls back to the framework check, and a negative result
 * runs requestOverlayPermission. A single lazily created instance is shared through getInstance.
 */
package com.bratador.analysis.floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.bratador.analysis.Logger;
import com.bratador.analysis.SjkConstants;
import com.bratador.analysis.floatwindow.rom.HuaweiOverlayCheck;
import com.bratador.analysis.floatwindow.rom.MeizuOverlayCheck;
import com.bratador.analysis.floatwindow.rom.MiuiOverlayCheck;
import com.bratador.analysis.floatwindow.rom.QikuOverlayCheck;
import com.bratador.analysis.floatwindow.rom.RomDetector;

/**
 * Overlay权限检测
 */
public class PermissionChecker {
    /**
     * Marker type with no methods; the anonymous instances passed around carry no behavior.
     */
    private interface PermissionCallback {
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static PermissionChecker getInstance() {
        if (instance == null) {
            synchronized (PermissionChecker.class) {
                if (instance == null) {
                    instance = new PermissionChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the toast and then clears the flags, so a denied permission also switches off the
     * floating window and selection mode.
     */
    private void showPermissionTip(Context context, PermissionCallback callback) {
        Toast.makeText(context, "您的手机没有授予悬浮窗权限，请开启此权限进行圈选操作!", Toast.LENGTH_SHORT).show();

        //如果此时没有相关权限,需要还原
        resetFloatFlags();
    }

    private void resetFloatFlags() {
        SjkConstants.floatWindowEnabled = false;
        SjkConstants.selectModeEnabled = false;
    }

    //根据不同rom分别检测是否有悬浮窗权限
    private boolean canDrawOverlays(Context context) {
        // ROM-specific checks apply only below API 23. Other ROMs on old versions, and all newer
        // devices, fall through to canDrawOverlaysReflect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomDetector.isMiui()) {
                return checkOverlayMiui(context);
            } else if (RomDetector.isMeizu()) {
                return checkOverlayMeizu(context);
            } else if (RomDetector.isHuawei()) {
                return checkOverlayHuawei(context);
            } else if (RomDetector.isQiku()) {
                return checkOverlayQiku(context);
            }
        }

        return canDrawOverlaysReflect(context);
    }


    private boolean checkOverlayHuawei(Context context) {
        return HuaweiOverlayCheck.check(context);
    }

    private boolean checkOverlayMiui(Context context) {
        return MiuiOverlayCheck.check(context);
    }

    private boolean checkOverlayMeizu(Context context) {
        return MeizuOverlayCheck.check(context);
    }

    private boolean checkOverlayQiku(Context context) {
        return QikuOverlayCheck.check(context);
    }

    //6.0 反射检测是否有悬浮窗权限
    private boolean canDrawOverlaysReflect(Context context) {
        // Meizu uses its own check on every API level.
        if (RomDetector.isMeizu()) {
            return checkOverlayMeizu(context);
        }
        // Starts as true, so below API 23 on other ROMs the answer is yes. On API 23 and above, a
        // reflection failure is logged and also yields true.
        Boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Calls the static Settings.canDrawOverlays through reflection, which is why the
                // receiver is null.
                result = (Boolean) Settings.class.getDeclaredMethod("canDrawOverlays", Context.class).invoke(null, context);
            } catch (Exception e) {
                Logger.logThrowable(PermissionChecker.class, e);
            }
        }

        return result;
    }

    private void requestOverlayPermission(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomDetector.isMiui()) {
                openPermissionSettingMiui(context);
            } else if (RomDetector.isMeizu()) {
                openPermissionSettingMeizu(context);
            } else if (RomDetector.isHuawei()) {
                openPermissionSettingHuawei(context);
            } else if (RomDetector.isQiku()) {
                openPermissionSettingQiku(context);
            }
        }
        // No branch above returns, so this runs after any ROM-specific step. Below API 23 it adds
        // a tip only on Meizu.
        openAppSettings(context);
    }

    private void openPermissionSettingQiku(final Context context) {
        showPermissionTip(context, new PermissionCallback(){});
    }

    private void openPermissionSettingHuawei(final Context context) {
        showPermissionTip(context, new PermissionCallback(){});
    }

    private void openPermissionSettingMeizu(final Context context) {
        showPermissionTip(context, new PermissionCallback(){});
    }

    private void openPermissionSettingMiui(final Context context) {
        showPermissionTip(context, new PermissionCallback(){});
    }

    private void openAppSettings(final Context context) {
        if (RomDetector.isMeizu()) {
            openPermissionSettingMeizu(context);
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showPermissionTip(context, new PermissionCallback(){});
        }

    }


    //统一全局悬浮窗权限入口
    public boolean hasOverlayPermission(Context context) {
        // Returns true only when the check passes. A missing permission starts the request path
        // and returns false, and any exception is logged and also yields false.
        try {
            if (!canDrawOverlays(context)) {
                requestOverlayPermission(context);
                return false;
            }

            return true;
        } catch (Exception e) {
            Logger.logThrowable(PermissionChecker.class, e);
        }
        return false;
    }

    private static volatile PermissionChecker instance;

}
