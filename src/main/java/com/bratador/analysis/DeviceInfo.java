package com.bratador.analysis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.bratador.analysis.ConfigManager.ConfigKey;

import java.util.Locale;

/**
 * 设备信息与 dp/px 换算
 */
public class DeviceInfo {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static float density = 1F;

    static void init(Context context) {
        appContext = context.getApplicationContext();
        density = context.getResources().getDisplayMetrics().density;
    }

    static String getDeviceId(Context context) {
        return AnalysisHelper.getDeviceId(context);
    }

    static String getUniqueId(Context context) {
        String uniqueId = ConfigManager.getInstance().getString(ConfigKey.UNIQUE_ID);
        if ("0".equals(uniqueId)) {
            uniqueId = AnalysisHelper.md5(getDeviceId(context) + getAndroidId(context));
            ConfigManager.getInstance().putString(ConfigKey.UNIQUE_ID, uniqueId);
        }
        return uniqueId;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    static String getWifiMacMd5(Context context) {
        String macMd5 = ConfigManager.getInstance().getString(ConfigKey.WIFI_MAC_MD5);
        if (macMd5.isEmpty()) {
            String mac = "";
            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                mac = wifiManager.getConnectionInfo().getMacAddress();
            } catch (Exception e) {
                Logger.logThrowable(DeviceInfo.class, e);
            }
            macMd5 = AnalysisHelper.md5(mac + getAndroidId(context));
            ConfigManager.getInstance().putString(ConfigKey.WIFI_MAC_MD5, macMd5);
        }
        return macMd5;
    }

    static String getAppVersionName(Context context) {
        return AppInfoUtil.getVersionName(context);
    }

    static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    static String getPackageName(Context context) {
        return context.getPackageName();
    }

    @SuppressLint("HardwareIds")
    static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    static String getSdkVersion(Context context) {
        return AopInterceptor.SDK_VERSION;
    }

    static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    static String getModel() {
        return Build.MODEL;
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static String getCpuInfo() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    static String getCarrier() {
        TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = manager == null ? null : manager.getNetworkOperatorName();
        return carrier == null ? "" : carrier;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static float pxToDp(float px) {
        return px / density;
    }

    public static int pxToDp(int px) {
        return (int) (px / density + 0.5f);
    }
}
