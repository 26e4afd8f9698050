/*
 * Keeps SDK settings in one private SharedPreferences file behind a lazily created single
 * instance. init must run before any put or get, since prefs stays null until then. Each ConfigKey
 * pairs a preference name with its default held as a string, which the typed getters parse into
 * int, long or boolean. The put overloads only forward to the typed setters, and each write goes
 * through apply, which updates the in-memory values at once and writes to disk in the background.
 */
package com.bratador.analysis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>
 *     描述: 应用中的配置信息,统一管理,进行持久化
 */
public class ConfigManager {

    private static ConfigManager instance;

    private SharedPreferences prefs;

    /**
     * The instance is created on first call and reused afterwards.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * A failure while opening the preferences is logged and leaves prefs unset, so later reads and
     * writes still depend on a successful init.
     */
    public void init(Context context) {
        try {
            prefs = context.getSharedPreferences("Bratador_SharedPref",
                    Context.MODE_PRIVATE);
        } catch (Exception e) {
            Logger.logErrorWithThrowable(DeviceInfo.class, "init", e);
        }
    }

    public void putString(ConfigKey key, String value) {
        // Each setter opens its own editor and applies one value, so several settings written in a
        // row are separate apply calls.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key.getKey(), value);
        editor.apply();
    }

    public void putInt(ConfigKey key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key.getKey(), value);
        editor.apply();
    }

    public void putLong(ConfigKey key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key.getKey(), value);
        editor.apply();
    }

    public void putBoolean(ConfigKey key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key.getKey(), value);
        editor.apply();
    }

    /**
     * Overloads let callers write by value type; each forwards to the matching typed setter.
     */
    public void put(ConfigKey key, String value) {
        putString(key, value);
    }

    public void put(ConfigKey key, int value) {
        putInt(key, value);
    }

    public void put(ConfigKey key, long value) {
        putLong(key, value);
    }

    public void put(ConfigKey key, boolean value) {
        putBoolean(key, value);
    }

    public String getString(ConfigKey key) {
        // A key never written returns the string default from ConfigKey, for example "" for
        // APP_KEY.
        return prefs.getString(key.getKey(), key.getDefaultValue());
    }

    public int getInt(ConfigKey key) {
        // The default is parsed even when a stored value exists, so getInt and getLong work only
        // for keys with numeric defaults, such as FILE_SIZE ("1048576", which is 1024 × 1024); a
        // key with an empty default throws NumberFormatException here.
        return prefs.getInt(key.getKey(), Integer.parseInt(key.getDefaultValue()));
    }

    public long getLong(ConfigKey key) {
        return prefs.getLong(key.getKey(), Long.parseLong(key.getDefaultValue()));
    }

    public boolean getBoolean(ConfigKey key) {
        // Boolean.parseBoolean yields true only for "true" ignoring case, so a key with an empty
        // default such as APP_KEY would read as false.
        return prefs.getBoolean(key.getKey(), Boolean.parseBoolean(key.getDefaultValue()));
    }

    /**
     * Each constant fixes a preference name and its default; the typed getter a caller uses must
     * match the type stored under that name, since SharedPreferences throws ClassCastException on
     * a type mismatch.
     */
    public enum ConfigKey {
        /**
         * 应用appkey
         */
        APP_KEY("app_key", ""),
        APP_CHANNEL("app_channel", ""),
        APP_SCHEME("app_scheme", ""),
        APP_COOKIES("app_cookies", ""),
        APP_PACKAGE_NAME("app_package_name", ""),
        APP_USER_AGENT("app_user_agent", ""),

        APP_UTM("app_utm", ""),

        /**
         * 页面加载起始时间
         */
        PAGE_LOADING_START_TIME("page_loading_start_time", "0"),

        PAGE_LOADING_TIME("page_loading_time", "0"),

        /**
         * 唯一码ID
         */
        UNIQUE_ID("unique_id", "0"),

        VISIT_TYPE("visit_type", ""),

        /**
         * session_id
         */
        SESSION_ID("session_id", ""),

        /**
         * session_id_visit_count 每个session的操作数
         */
        SESSION_ID_VISIT_COUNT("session_id_visit_count", "0"),

        /**
         * session_id的保存时间 (即修改时间)
         *
         */
        SESSION_SAVE_TIME("session_save_time", "0"),

        /**
         * session连续毫秒数,保存默认的 30分钟
         */
        SESSION_CONTINUE_MILLIS("session_continue_millis", "1800000"),

        /**
         * 应用启动次数
         */
        SYSTEM_START_TIME("system_start_times", ""),

        /**
         * 文件切割大小
         */
        FILE_SIZE("file_size", "1048576"),

        /**
         * 用户属性JSON数据
         */
        USER_INFO_JSON("user_info_json", ""),

        INTERVAL_TIME("interval_time", "60000"),

        /**
         * 默认的发送策略
         */
        DEFAULT_REPORT_POLICY("default_report_policy", "1"),
        /**
         * 是否可以获取位置信息
         */
        LOCATION_STATUS("location_status", "true"),
        /**
         * 是否可以只有WI-FI下更新
         */
        UPDATE_ONLY_WIFI_STATUS("update_only_wifi_status", "true"),
        /**
         * 上个页面名称
         */
        REFER_PAGE("refer_page", ""),
        /**
         * 当前页面名称
         */
        CURRENT_PAGE("current_page", ""),
        /**
         * 当前页面的开始时间
         */
        CURRENT_PAGE_START_TIME("current_page_start_time", "0"),
        /**
         * 登录令牌
         */
        LOGIN_TOKEN("login_token", ""),
        /**
         * 当前活动网页页面数
         */
        CURRENT_WEB_PAGE("current_web_page", "0"),

        /**
         * 保存ab test的json数据
         */
        CONFIG_JSON_DATA("config_json_data", ""),

        CONFIG_MARK_DATA("config_mark_data", ""),
        /**
         * 保存 ATTRIBUTE_INFO_MAP data
         */
        ATTRIBUTE_INFO_MAP("attribute_info_map", ""),

        /**
         * 保存设置的点击事件的bitmap
         */
        CLICK_BITMAP_DATA("click_bitmap_data", ""),

        WIFI_MAC_MD5("wifi_mac_md5", ""),

        PACKAGE_NAME_WIFI_MAC_MD5("package_name_wifi_mac_md5", ""),
        /**
         * "ab test"配置信息是否下载到本地
         */
        ABTEST_CONFIG_IS_START("abtest_config_is_start", "false"),
        /**
         * 视频分析配置信息是否下载到本地
         */
        PLAYBACK_VIDEO_CONFIG_IS_START("playback_video_config_is_start", "false"),
        /**
         * 视频分析 是否隐藏用户输入
         */
        PLAYBACK_VIDEO_CONFIG_IS_HIDE_INPUT("playback_video_config_is_hide_input", "true"),
        /**
         * 视频分析 开始时间
         */
        PLAYBACK_VIDEO_START_TIME("playback_video_start_time", "0"),
        /**
         * 视频分析 level级别
         */
        PLAYBACK_VIDEO_CONFIG_LEVEL("playback_video_config_level", "2"),
        /**
         * 视频分析 duration_time
         */
        PLAYBACK_VIDEO_CONFIG_DURATION_TIME("playback_video_config_duration_time", "30000"),

        IS_IN_BLACK_LIST("is_in_black_list", "false"),

        IS_AUTO_COLLECT_DATA("is_auto_collect_data", "true");


        private String key;
        private String defaultValue;

        /**
         * The second argument becomes the default returned or parsed when the preference has no
         * stored value.
         */
        ConfigKey(String key, String value) {
            this.key = key;
            this.defaultValue = value;
        }

        public String getKey() {
            return key;
        }

        public String getDefaultValue() {
            return defaultValue;
        }
    }
}
