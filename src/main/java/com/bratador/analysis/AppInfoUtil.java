/*
 * Static helpers that read the app key from the ConfigManager singleton, and the app label and
 * version name from the Android package manager. getBasePath is built on getAppKey, so a different
 * key changes the path too.
 */
package com.bratador.analysis;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bratador.analysis.ConfigManager.ConfigKey;

class AppInfoUtil {

    static String getAppKey() {
        return ConfigManager.getInstance().getString(ConfigKey.APP_KEY);
    }

    static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * FTP上传的根目录
     */
    static String getBasePath() {
        return "/" + getAppKey();
    }

    /**
     * Returns an empty string when the package lookup throws (the error is logged), when no
     * PackageInfo comes back, or when versionName is null or empty.
     */
    static String getVersionName(Context context) {
        String str = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                String str2 = packageInfo.versionName;
                if (str2 == null || str2.length() <= 0) {
                    return "";
                }
                return str2;
            }
        } catch (Exception e) {
            Logger.logThrowable(AppInfoUtil.class, e);
        }
        return str;
    }
}
