/*
 * Static helpers for an analytics SDK that keep nearly all of their state in the ConfigManager
 * store. They cover first-run activation, page and referrer tracking with page-load timing,
 * session ids that renew after an idle gap, user info and custom attributes saved as JSON strings,
 * and a device id persisted in files. markPageLoadStart must run before recordPageLoadTime,
 * otherwise the load time is measured from an older stamp. getSessionId depends on
 * needCreateNewSession, which both compares against and refreshes the saved session time. Smaller
 * helpers hash with MD5, build query strings, check connectivity, parse server responses and trim
 * the user agent.
 */
package com.bratador.analysis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.bratador.analysis.ConfigManager.ConfigKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisHelper {
    private static ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * In-memory start time in milliseconds; 0 means nothing has set it yet, and onActivityResumed
     * fills it in lazily in that case.
     */
    private static long startTime;

    /**
     * Stamps the start time before recordSystemStart, so startTime is set even if the stored
     * first-run steps fail.
     */
    static void init(Context context) {
        startTime = System.currentTimeMillis();
        recordSystemStart(context);
    }

    static void onActivityCreated() {
        markPageLoadStart();
    }

    /**
     * Computes the load time from the stamp that onActivityCreated wrote.
     */
    static void onActivityResumed() {
        recordPageLoadTime();
        // Covers the case where init did not set the start time: the first resume supplies it.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
    }

    static void setStartTime(long time) {
        startTime = time;
    }

    static long getStartTime() {
        return startTime;
    }

    /**
     * 回放文件目录
     */
    static String getPlaybackVideoDir(Context context) {
        // The mkdirs result is ignored because an existing directory is fine; the path is returned
        // either way.
        File dir = new File(getCacheDirPath(context), "playback");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Rebuilds the user from the JSON that saveUserInfo wrote, using the same short keys.
     * getString throws on the first missing key, so fields after it stay unset. An empty store
     * returns a blank bean.
     */
    public static UserBean getUserInfo() {
        UserBean userInfo = new UserBean();
        String userInfo_json = ConfigManager.getInstance().getString(ConfigKey.USER_INFO_JSON);
        if (!TextUtils.isEmpty(userInfo_json)) {
            try {
                JSONObject json = new JSONObject(userInfo_json);
                userInfo.setUserId(json.getString("ap"));
                userInfo.setUserRegisterChannel(json.getString("aq"));
                userInfo.setUserSex(json.getString("ar"));
                userInfo.setUserAge(json.getString("as"));
                userInfo.setUserType(json.getString("at"));
                userInfo.setUserLevel(json.getString("au"));
                userInfo.setUserProvince(json.getString("av"));
                userInfo.setUserCity(json.getString("aw"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return userInfo;
    }

    /**
     * Turns read failures into null, which getDeviceId treats as no usable external id.
     */
    private static String readFileText(File file) {
        String s = null;
        try {
            s = readFileString(file);
        } catch (IOException e) {
            Logger.logThrowable(AnalysisHelper.class, e);
        }
        return s;
    }

    /**
     * Returns the file's text when the file exists. Otherwise it creates a new id, writes it to
     * the file and returns it. Any IOException, including a failed write of the new id, yields an
     * empty string instead.
     */
    private static String loadOrCreateId(File file, String str) {
        try {
            if (!file.exists()) {
                String uuid = generateUuid();
                writeFileText(file, uuid);
                return uuid;
            }
            return readFileString(file);
        } catch (IOException e) {
            Logger.logThrowable(AnalysisHelper.class, e);
            return "";
        }
    }

    /**
     * Returns the digest as lower-case hex, 2 characters per byte, so 32 characters for MD5. If
     * hashing fails it returns an empty string.
     */
    public static String md5(String st) {
        try {
            java.security.MessageDigest messageDigest = java.security.MessageDigest.getInstance("MD5"); //获取MD5摘要算法
            messageDigest.update(st.getBytes());//向消息摘要对象传递要计算摘要的数据的字节数组
            byte[] digest_bytes = messageDigest.digest();//计算摘要,返回16个字节的字节数组

            StringBuilder sb = new StringBuilder();
            for (byte digest_byte : digest_bytes) {
                // Masking makes the signed byte unsigned. Values below 16 get a leading zero, so
                // byte 0x0a becomes "0a" rather than "a" and the length stays 32.
                int temp = digest_byte & 0xff;//0xff=>255
                if (temp < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(temp));
            }
            return sb.toString();
        } catch (Exception e) {
            Logger.logThrowable(AnalysisHelper.class, e);
        }
        return "";
    }

    /**
     * Prefixes every pair with "&", so {a=1} gives "&a=1" and callers can append it straight after
     * existing parameters. Keys are never encoded; only values are, and only when encode is set. A
     * null or empty map gives an empty builder. Pair order follows HashMap iteration.
     */
    public static StringBuilder buildQueryString(HashMap<String, String> map, boolean encode) {
        StringBuilder sb = new StringBuilder();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append("&");
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(encode ? UrlEncoder.encode(entry.getValue()) : entry.getValue());
            }
        }
        return sb;
    }

    /**
     * This timestamp is the last-activity mark that needCreateNewSession measures the idle gap
     * from.
     */
    public static void saveSessionTime(long val) {
        Logger.logDebug(AnalysisHelper.class, "saveSessionTime = " + val);
        ConfigManager.getInstance().put(ConfigKey.SESSION_SAVE_TIME, val);
    }

    /**
     * SYSTEM_START_TIME stays empty only until its first successful write, so the activation block
     * runs once per stored config. That block stores the date, stores the user agent, updates UTM
     * config and posts "activateapp". Each step has its own try, so one failure does not skip the
     * rest. The package name and page-state reset run on every call, so the first updatePageState
     * after start sees an empty referrer.
     */
    static void recordSystemStart(Context context) {
        try {
            String str = ConfigManager.getInstance().getString(ConfigKey.SYSTEM_START_TIME);
            Logger.logDebug(AnalysisHelper.class, "setSystemStartTime start = " + str);
            if (TextUtils.isEmpty(str)) {
                try {
                    // Only the day is stored (yyyy-MM-dd), not the time.
                    ConfigManager.getInstance().put(ConfigKey.SYSTEM_START_TIME, formatDate(System.currentTimeMillis()));
                    ConfigManager.getInstance().put(ConfigKey.APP_USER_AGENT, buildUserAgent(context));
                    Logger.logDebug(AnalysisHelper.class, "setSystemStartTime start = " + TextUtils.isEmpty(str));
                } catch (Exception e) {
                    Logger.logThrowable(AnalysisHelper.class, e);
                }
                try {
                    SjkAgent.updateUtmConfig();
                } catch (Exception e) {
                    Logger.logThrowable(AnalysisHelper.class, e);
                }
                try {
                    SjkAgent.postEventType(context, "activateapp");
                } catch (Exception e) {
                    Logger.logThrowable(AnalysisHelper.class, e);
                }
            }
        } catch (Exception e2) {
            Logger.logErrorWithThrowable(AnalysisHelper.class, "setSystemStartTime err = ", e2);
        }
        savePackageName(context);
        ConfigManager.getInstance().put(ConfigKey.REFER_PAGE, "");
        ConfigManager.getInstance().put(ConfigKey.CURRENT_PAGE, "");
        ConfigManager.getInstance().put(ConfigKey.CURRENT_PAGE_START_TIME, 0L);
    }

    /**
     * Replaces the whole stored user object, using the same keys getUserInfo reads. JSONObject.put
     * with a null value removes the key, so getUserInfo stops at that field.
     */
    public static void saveUserInfo(UserBean user) {
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put("ap", user.getUserId());
            userInfo.put("aq", user.getUserRegisterChannel());
            userInfo.put("ar", user.getUserSex());
            userInfo.put("as", user.getUserAge());
            userInfo.put("at", user.getUserType());
            userInfo.put("au", user.getUserLevel());
            userInfo.put("av", user.getUserProvince());
            userInfo.put("aw", user.getUserCity());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ConfigManager.getInstance().put(ConfigKey.USER_INFO_JSON, userInfo.toString());
    }

    /**
     * Read-modify-write of the whole attribute map: loads it (or starts empty), sets one key
     * (overwriting a duplicate), then stores the full map again as one JSON string.
     */
    public static void saveAttribute(String key, String val) {
        HashMap<String, String> attributeMap = getAttributeMap();
        if (attributeMap == null) {
            attributeMap = new HashMap<>();
        }
        attributeMap.put(key, val);
        JSONObject attributesJson = new JSONObject();
        for (Map.Entry<String, String> entry : attributeMap.entrySet()) {
            try {
                attributesJson.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Logger.logDebug(AnalysisHelper.class, attributesJson.toString());
        ConfigManager.getInstance().put(ConfigKey.ATTRIBUTE_INFO_MAP, attributesJson.toString());
    }

    /**
     * Same merge as saveAttribute for many keys; on duplicate keys the incoming values replace the
     * stored ones.
     */
    public static void saveAttributes(HashMap<String, String> maps) {
        HashMap<String, String> attributeMap = getAttributeMap();
        if (attributeMap == null) {
            attributeMap = new HashMap<>();
        }
        attributeMap.putAll(maps);
        JSONObject attributesJson = new JSONObject();
        for (Map.Entry<String, String> entry : attributeMap.entrySet()) {
            try {
                attributesJson.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Logger.logDebug(AnalysisHelper.class, attributesJson.toString());
        ConfigManager.getInstance().put(ConfigKey.ATTRIBUTE_INFO_MAP, attributesJson.toString());
    }

    /**
     * Asks the package manager whether this app's own package holds the permission. A null context
     * returns false.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null || permission.equals("") || permission.equals("")) {
            Logger.logError(AnalysisHelper.class, "Incorrect parameters");
            return false;
        }
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Formats in the default time zone. Locale.US keeps the digits ASCII, e.g. "2020-01-31" style
     * output.
     */
    static String formatDate(long val) {
        try {
            Date d = new Date(val);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return sdf.format(d);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Prefers the external cache and falls back to internal storage when external storage gives
     * null.
     */
    public static String getCacheDirPath(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        String path = cacheDir.getAbsolutePath();
        Logger.logDebug(AnalysisHelper.class, "filePath = " + path);
        return path;
    }

    /**
     * Reads the whole file into one array sized by its length and decodes it with the platform
     * default charset.
     */
    private static String readFileString(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[((int) randomAccessFile.length())];
        randomAccessFile.readFully(bytes);
        randomAccessFile.close();
        return new String(bytes);
    }

    /**
     * Keeps the first 16 of the 32 hex characters, i.e. the first 8 digest bytes. If md5 returned
     * an empty string, the substring throws and this returns an empty string.
     */
    public static String shortMd5(String st) {
        try {
            return md5(st).substring(0, 16);
        } catch (Exception e) {
            Logger.logThrowable(AnalysisHelper.class, e);
        }
        return "";
    }

    /**
     * Load time is now minus the stamp from markPageLoadStart; e.g. a stamp at 1000 and a resume
     * at 1350 store 350 ms.
     */
    static void recordPageLoadTime() {
        long pageLoadStartTime = ConfigManager.getInstance().getLong(ConfigKey.PAGE_LOADING_START_TIME);
        ConfigManager.getInstance().put(ConfigKey.PAGE_LOADING_TIME, System.currentTimeMillis() - pageLoadStartTime);
    }

    /**
     * createNewFile does nothing if the file exists, and FileOutputStream truncates it, so the
     * file holds only the new text.
     */
    private static void writeFileText(File file, String str) throws IOException {
        file.createNewFile();
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(str.getBytes());
        fos.close();
    }

    /**
     * Maps the stored code 0, 1 or 2 to a policy. Any other value leaves the current policy
     * untouched. It returns whatever SjkConstants.reportPolicy holds after the switch.
     */
    public static SjkAgent.ReportPolicy reportByPolicy(Context context) {
        switch (getReportPolicy()) {
            case 0:
                SjkAgent.setDefaultReportPolicy(context, SjkAgent.ReportPolicy.POST_ONSTART);
                break;
            case 1:
                SjkAgent.setDefaultReportPolicy(context, SjkAgent.ReportPolicy.POST_NOW);
                break;
            case 2:
                SjkAgent.setDefaultReportPolicy(context, SjkAgent.ReportPolicy.POST_INTERVAL);
                break;
        }
        return SjkConstants.reportPolicy;
    }

    /**
     * Each field is read separately, so a missing one is only logged and the others are still set.
     * Invalid JSON falls back to an empty object, so all three lookups fail and the response stays
     * blank. Example: {"status":"1","msg":"ok"} sets status and message and leaves data unset.
     */
    public static ResponseData parseResponse(String resJson) {
        ResponseData response = new ResponseData();
        if (TextUtils.isEmpty(resJson)) {
            return response;
        }

        JSONObject json;
        try {
            json = new JSONObject(resJson);
        } catch (JSONException e) {
            json = new JSONObject();
            String err = e.toString();
            Logger.logError(ConfigUpdater.class, "JSON parse result_obj error = " + err);
        }

        try {
            response.setStatus(json.getString("status"));
        } catch (JSONException e) {
            String err = e.toString();
            Logger.logError(ConfigUpdater.class, "JSON parse result_obj - status error = " + err);
        }
        try {
            response.setMessage(json.getString("msg"));
        } catch (JSONException e) {
            String err = e.toString();
            Logger.logError(ConfigUpdater.class, "JSON parse result_obj - data msg = " + err);
        }
        try {
            response.setData(json.getString("data"));
        } catch (JSONException e) {
            String err = e.toString();
            Logger.logError(ConfigUpdater.class, "JSON parse result_obj - data error = " + err);
        }

        String result_status = response.getStatus();
        String result_msg = response.getMessage();
        String result_data = response.getData();
        Logger.logDebug(ConfigUpdater.class, "result_status = " + result_status + "   result_msg = " + result_msg + "   result_data = " + result_data);
        return response;
    }

    static void markPageLoadStart() {
        ConfigManager.getInstance().put(ConfigKey.PAGE_LOADING_START_TIME, System.currentTimeMillis());
    }

    static long getPageLoadTime() {
        return ConfigManager.getInstance().getLong(ConfigKey.PAGE_LOADING_TIME);
    }

    /**
     * Needs INTERNET granted, a ConnectivityManager, and an active network that reports itself
     * available. The network type does not matter here, unlike isNetworkWifi.
     */
    public static boolean isNetworkAvailable(Context app) {
        if (app == null) {
            Logger.logError(AnalysisHelper.class, "isNetworkAvailable  context is null");
            return false;
        }
        if (hasPermission(app, "android.permission.INTERNET")) {
            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                return true;
            }
            Logger.logDebug(AnalysisHelper.class, "Network is not available");
            return false;
        }
        Logger.logError(AnalysisHelper.class, "android.permission.INTERNET permission should be added into AndroidManifest.xml");
        return false;
    }

    static String getSavedPackageName() {
        String str = ConfigManager.getInstance().getString(ConfigKey.APP_PACKAGE_NAME);
        if (TextUtils.isEmpty(str)) {
        }
        return str;
    }

    static void savePackageName(Context context) {
        ConfigManager.getInstance().put(ConfigKey.APP_PACKAGE_NAME, context.getPackageName());
    }

    public static String getCurrentPage() {
        return ConfigManager.getInstance().getString(ConfigKey.CURRENT_PAGE);
    }

    /**
     * Order matters: the old current page is copied to REFER_PAGE before it is overwritten.
     * Visiting A then B leaves refer=A and current=B, and the page start time is reset to now.
     */
    static void updatePageState(Context context) {
        ConfigManager.getInstance().put(ConfigKey.REFER_PAGE, getCurrentPage());
        ConfigManager.getInstance().put(ConfigKey.CURRENT_PAGE, getActivityName(context));
        ConfigManager.getInstance().put(ConfigKey.CURRENT_PAGE_START_TIME, System.currentTimeMillis());
    }

    static String getReferPage() {
        return ConfigManager.getInstance().getString(ConfigKey.REFER_PAGE);
    }

    /**
     * An Activity reports its own component. Any other context falls back to the top task's top
     * activity, which needs GET_TASKS. Any exception there, such as an empty task list, ends in an
     * empty name.
     */
    public static String getActivityName(Context context) {
        ComponentName componentName;
        if (context == null) {
            Logger.logError(AnalysisHelper.class, "getActivityName context is null");
            return "";
        }
        String str = "";
        try {
            if (context instanceof Activity) {
                componentName = ((Activity) context).getComponentName();
            } else {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (hasPermission(context, "android.permission.GET_TASKS")) {
                    componentName = manager.getRunningTasks(1).get(0).topActivity;
                } else {
                    Logger.logError(AnalysisHelper.class, "android.permission.GET_TASKS");
                    return str;
                }
            }
            str = componentName.getClassName();
        } catch (Exception e) {
            Logger.logThrowable(AnalysisHelper.class, e);
        }
        return str;
    }

    static long getSessionContinueMillis() {
        return ConfigManager.getInstance().getLong(ConfigKey.SESSION_CONTINUE_MILLIS);
    }

    /**
     * Resets the visit count and advances the visit type: empty becomes "1", "1" becomes "0", and
     * "0" stays. So only the first session is marked "1". The id is the first 16 hex characters of
     * md5(device unique id + second-resolution timestamp), so two calls in the same second on one
     * device give the same id.
     */
    static String createSessionId(Context context) {
        ConfigManager.getInstance().put(ConfigKey.SESSION_ID_VISIT_COUNT, 0);
        String str = ConfigManager.getInstance().getString(ConfigKey.VISIT_TYPE);
        Logger.logDebug(AnalysisHelper.class, "visitType = " + str);
        if (TextUtils.isEmpty(str)) {
            ConfigManager.getInstance().put(ConfigKey.VISIT_TYPE, "1");
        } else if (str.equals("1")) {
            ConfigManager.getInstance().put(ConfigKey.VISIT_TYPE, "0");
        }
        String val = md5(DeviceInfo.getUniqueId(context) + currentTimestamp()).substring(0, 16);
        ConfigManager.getInstance().put(ConfigKey.SESSION_ID, val);
        return val;
    }

    /**
     * The empty check after the expiry test covers a store with no id yet even when the session
     * has not expired.
     */
    public static String getSessionId(Context context) {
        try {
            if (needCreateNewSession()) {
                String id = createSessionId(context);
                Logger.logDebug(AnalysisHelper.class, "New SessionId is " + id);
            }
        } catch (Exception e) {
            Logger.logThrowable(AnalysisHelper.class, e);
        }
        String sessionId = ConfigManager.getInstance().getString(ConfigKey.SESSION_ID);
        if (sessionId.equals("")) {
            sessionId = createSessionId(context);
        }
        Logger.logDebug(AnalysisHelper.class, "session_id = " + sessionId);
        return sessionId;
    }

    /**
     * The current time is saved before the comparison, so every call extends the session. A new
     * session is needed only when the gap since the last call exceeds SESSION_CONTINUE_MILLIS.
     * Example: with 30000 ms allowed and a last save 40 s ago, time is 40000 > 30000, so it
     * returns true. A stored time of 0 gives a huge gap and therefore true. Exceptions also return
     * true.
     */
    static boolean needCreateNewSession() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            long sessionSaveTime = ConfigManager.getInstance().getLong(ConfigKey.SESSION_SAVE_TIME);
            Logger.logDebug(AnalysisHelper.class, "needCreateNewSession  session_save_time = " + sessionSaveTime);
            long time = (currentTimeMillis - sessionSaveTime);
            Logger.logDebug(AnalysisHelper.class, "needCreateNewSession l = " + time);
            saveSessionTime(System.currentTimeMillis());
            long sessionContinueMillis = getSessionContinueMillis();
            if (time > sessionContinueMillis) {
                return true;
            }
        } catch (Exception e) {
            Logger.logErrorWithThrowable(AnalysisHelper.class, "needCreateNewSession", e);
            return true;
        }
        return false;
    }

    static int getReportPolicy() {
        return ConfigManager.getInstance().getInt(ConfigKey.DEFAULT_REPORT_POLICY);
    }

    /**
     * Keeps the id in two files: an internal one and an external one. The external file lives in
     * the app's external files dir when that exists on KitKat and later, otherwise it is a hidden
     * file at the storage root. Both names are the package name without dots. With storage
     * mounted, a missing external copy is filled from the internal one (created if needed), and an
     * existing external copy is copied back to internal. If the external read fails, or storage is
     * not mounted, only the internal file is used. synchronized stops two threads from creating
     * different ids at once.
     */
    public static synchronized String getDeviceId(Context context) {
        String fileName = context.getPackageName().replace(".", "");
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(path + File.separator, "." + fileName);
        File innerFile = new File(context.getFilesDir(), fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && context.getExternalFilesDir(null) != null) {
            file = new File(context.getExternalFilesDir(null).getAbsolutePath(), fileName);
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!file.exists()) {
                String id = loadOrCreateId(innerFile, fileName);
                try {
                    writeFileText(file, id);
                } catch (Exception e) {
                    Logger.logThrowable(AnalysisHelper.class, e);
                }
                return id;
            }
            String id = readFileText(file);
            if (id == null) {
                return loadOrCreateId(innerFile, fileName);
            }
            try {
                writeFileText(innerFile, id);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return id;
        }
        return loadOrCreateId(innerFile, fileName);
    }

    /**
     * Returns null, not an empty map, when nothing is stored; the save methods rely on that null
     * check. A JSON error partway through returns the entries read so far.
     */
    public static HashMap<String, String> getAttributeMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        String custom = ConfigManager.getInstance().getString(ConfigKey.ATTRIBUTE_INFO_MAP);
        if (TextUtils.isEmpty(custom)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(custom);
            JSONArray jsonNames = json.names();
            if (jsonNames != null) {
                for (int i = 0; i < jsonNames.length(); i++) {
                    String name = jsonNames.getString(i);
                    hashMap.put(name, json.getString(name));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    /**
     * Same checks as isNetworkAvailable, plus the active network must be of type WIFI.
     */
    public static boolean isNetworkWifi(Context app) {
        if (app == null) {
            Logger.logError(AnalysisHelper.class, "isNetworkTypeWifi  context is null");
            return false;
        }
        if (hasPermission(app, "android.permission.INTERNET")) {
            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                Logger.logDebug(AnalysisHelper.class, "Active Network type is wifi");
                return true;
            }
            Logger.logDebug(AnalysisHelper.class, "Active Network type is not wifi");
            return false;
        }
        Logger.logError(AnalysisHelper.class, "android.permission.INTERNET permission should be added into AndroidManifest.xml");
        return false;
    }

    private static String buildUserAgent(Context context) {
        String userAgentString = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    userAgentString = WebSettings.getDefaultUserAgent(context);
                } catch (Exception ignored) {
                    userAgentString = System.getProperty("http.agent");
                }
            } else {
                userAgentString = System.getProperty("http.agent");
            }
            StringBuilder sb = new StringBuilder();
            int length = userAgentString.length();
            for (int i = 0; i < length; ++i) {
                char c = userAgentString.charAt(i);
                if (c > 31 && c < 127) {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
            if (!userAgentString.isEmpty()) {
                // Keeps only the first parenthesised part; e.g. "Mozilla/5.0 (Linux; Android 10;
                // wv) AppleWebKit" becomes "(Linux; Android 10; wv)".
                userAgentString = sb.substring(sb.indexOf("("), sb.indexOf(")") + 1);
            }
        } catch (Exception e) {
            Logger.logErrorWithThrowable(AnalysisHelper.class, "setUserAgent = ", e);
        }
        if (!userAgentString.isEmpty()) {
            // Continuing the example, "(Linux; Android 10; wv)" becomes "(Linux; Android 10)".
            if (userAgentString.endsWith("; wv)")) {
                userAgentString = userAgentString.replace("; wv)", ")");
            }
            // Case-insensitively removes the "; U;" and "; zh-cn;" segments, keeping a single ";"
            // between the neighbouring parts.
            userAgentString = userAgentString.replaceAll("; (?i)U;", ";").replaceAll("; (?i)zh-cn;", ";");
        }
        return userAgentString;
    }


    /**
     * Attributes as an encoded "&key=value" string, or empty when none are stored.
     */
    public static StringBuilder getAttributeQuery() {
        return buildQueryString(getAttributeMap(), true);
    }

    /**
     * Reports "1" before createSessionId has ever stored a visit type.
     */
    public static String getVisitType() {
        String str = ConfigManager.getInstance().getString(ConfigKey.VISIT_TYPE);
        Logger.logDebug(AnalysisHelper.class, "getVisitType = " + str);
        return TextUtils.isEmpty(str) ? "1" : str;
    }

    public static String getSystemStartTime() {
        return ConfigManager.getInstance().getString(ConfigKey.SYSTEM_START_TIME);
    }

    public static String getUserAgent() {
        String str = ConfigManager.getInstance().getString(ConfigKey.APP_USER_AGENT);
        Logger.logDebug(AnalysisHelper.class, "getUserAgent = " + str);
        return str;
    }

    public static String getAppUtm() {
        return ConfigManager.getInstance().getString(ConfigKey.APP_UTM);
    }

    /**
     * Second-resolution local time; it serves as the salt that makes session ids differ over time.
     */
    private static String currentTimestamp() {
        try {
            Date date = new Date();
            @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            return format.format(date);
        } catch (Exception e) {
            Logger.logThrowable(DeviceInfo.class, e);
        }
        return "";
    }

    /**
     * Strips the dashes, giving 32 hex characters.
     */
    private static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
