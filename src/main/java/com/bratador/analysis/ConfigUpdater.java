/*
 * Fetches remote settings over HTTP and stores the values it recognizes in the ConfigManager
 * singleton and in static fields of SjkConstants. The three public methods work independently:
 * updateOnlineConfig posts to the config endpoint with the app key in the query and reads
 * blacklist, auto-collect, A/B test and playback settings; updateOnlineConfigV2 posts the JSON
 * body from buildConfigJson and stores the tag list; postUtmInfo stores the URL-decoded response
 * body as APP_UTM. A key that is absent from a response leaves the stored value unchanged.
 */
package com.bratador.analysis;

import android.content.Context;

import com.bratador.analysis.ConfigManager.ConfigKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigUpdater {

    /**
     * Used for the network check and passed on to HttpUtils.postWithOptions.
     */
    private Context context;

    public ConfigUpdater(Context context) {
        this.context = context;
    }

    /**
     * Request body for updateOnlineConfigV2, holding only the app key, for example
     * {"appKey":"k1"}.
     */
    JSONObject buildConfigJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("appKey", AppInfoUtil.getAppKey());
        return jSONObject;
    }

    /**
     * Makes no config changes when the network is unavailable, the response is null or
     * unsuccessful, or the body is not a JSON object. In that last case it returns early and skips
     * the closing debug log. Each value is read in its own try block, so one malformed field is
     * logged and the rest are still applied.
     */
    public void updateOnlineConfig() {
        Logger.logDebug(ConfigUpdater.class, "Call updateOnlineConfig");
        if (AnalysisHelper.isNetworkAvailable(this.context)) {
            // The body is empty because the app key is sent in the query string.
            HttpResponse response = HttpUtils.postWithOptions(this.context, "http://analytics.example/config.fcgi?app_code=" + AppInfoUtil.getAppKey(), "", true, true, true);
            if (response != null && response.isSuccess()) {
                JSONObject jSONObject = null;
                try {
                    jSONObject = new JSONObject(response.getBody());
                } catch (JSONException e) {
                    Logger.logError(ConfigUpdater.class, "JSON parse result_obj-data error = " + e.toString());
                    return;
                }
                // The blacklist flag comes from the nested object's "status" field, not from a
                // top-level boolean.
                if (jSONObject.has("isInBlacklist")) {
                    try {
                        JSONObject blacklistJson = jSONObject.getJSONObject("isInBlacklist");
                        if (blacklistJson.has("status")) {
                            ConfigManager.getInstance().put(ConfigKey.IS_IN_BLACK_LIST, blacklistJson.getBoolean("status"));
                        }
                    } catch (JSONException e2) {
                        Logger.logError(ConfigUpdater.class, "JSON parse isInBlackList error = " + e2.toString());
                    }
                }
                try {
                    if (jSONObject.has("isAutoCollectData")) {
                        ConfigManager.getInstance().put(ConfigKey.IS_AUTO_COLLECT_DATA, jSONObject.getBoolean("isAutoCollectData"));
                    }
                } catch (JSONException e3) {
                    Logger.logError(ConfigUpdater.class, "JSON parse isAutoCollectData error = " + e3.toString());
                }
                if (jSONObject.has("abtestInfo")) {
                    try {
                        JSONObject abtestJson = jSONObject.getJSONObject("abtestInfo");
                        if (abtestJson.has("status")) {
                            ConfigManager.getInstance().put(ConfigKey.ABTEST_CONFIG_IS_START, abtestJson.getBoolean("status"));
                        }
                    } catch (JSONException e4) {
                        Logger.logError(ConfigUpdater.class, "JSON parse abtestInfo status error = " + e4.toString());
                    }
                }
                if (jSONObject.has("playbackInfo")) {
                    // Starts as an empty object, so if "playbackInfo" is not an object the has()
                    // checks below find nothing and no playback value is stored.
                    JSONObject playbackJson = new JSONObject();
                    try {
                        playbackJson = jSONObject.getJSONObject("playbackInfo");
                    } catch (JSONException e5) {
                        Logger.logError(ConfigUpdater.class, "JSON parse playbackInfo error = " + e5.toString());
                    }
                    try {
                        if (playbackJson.has("hide_input")) {
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_HIDE_INPUT, playbackJson.getBoolean("hide_input"));
                        }
                    } catch (JSONException e6) {
                        Logger.logError(ConfigUpdater.class, "JSON parse hide_input error = " + e6.toString());
                    }
                    try {
                        if (playbackJson.has("quality")) {
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_LEVEL, playbackJson.getInt("quality"));
                        }
                    } catch (JSONException e7) {
                        Logger.logError(ConfigUpdater.class, "JSON parse quality error = " + e7.toString());
                    }
                    // Example: a duration_limit of 30 is stored as 30000.
                    try {
                        if (playbackJson.has("duration_limit")) {
                            // the server sends seconds, stored as milliseconds
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_DURATION_TIME, playbackJson.getLong("duration_limit") * 1000L);
                        }
                    } catch (JSONException e8) {
                        Logger.logError(ConfigUpdater.class, "JSON parse duration_limit error = " + e8.toString());
                    }
                    try {
                        if (playbackJson.has("status")) {
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_START, playbackJson.getBoolean("status"));
                        }
                    } catch (JSONException e9) {
                        Logger.logError(ConfigUpdater.class, "JSON parse playback status error = " + e9.toString());
                    }
                    // FTP credentials go into static SjkConstants fields rather than
                    // ConfigManager. Like playbackJson, ftpJson falls back to an empty object when
                    // the parse fails.
                    if (playbackJson.has("ftpInfo")) {
                        JSONObject ftpJson = new JSONObject();
                        try {
                            ftpJson = playbackJson.getJSONObject("ftpInfo");
                        } catch (JSONException e10) {
                            Logger.logError(ConfigUpdater.class, "JSON parse ftpInfo error = " + e10.toString());
                        }
                        try {
                            if (ftpJson.has("user_id")) {
                                SjkConstants.ftpUser = ftpJson.getString("user_id");
                            }
                        } catch (JSONException e11) {
                            Logger.logError(ConfigUpdater.class, "JSON parse ftp user_id error = " + e11.toString());
                        }
                        try {
                            if (ftpJson.has("passwd")) {
                                SjkConstants.ftpPasswd = ftpJson.getString("passwd");
                            }
                        } catch (JSONException e12) {
                            Logger.logError(ConfigUpdater.class, "JSON parse ftp passwd error = " + e12.toString());
                        }
                    }
                }
                ConfigManager.getInstance().getBoolean(ConfigKey.ABTEST_CONFIG_IS_START);
            }
        }
        // Also runs when nothing was fetched, and the password is masked in the log.
        Logger.logDebug(ConfigUpdater.class, "SjkConstants.FTP_USER = " + SjkConstants.ftpUser + "      SjkConstants.FTP_PASSWD = ******");
    }

    /**
     * The response is unpacked by AnalysisHelper.parseResponse, and the data is parsed only when
     * its status is the string "true". If "tags", its "status" or its "msg" is missing, the
     * JSONException is caught and nothing is stored. The tag array is saved as JSON text only when
     * tags.status is "true" and "data" is present.
     */
    public void updateOnlineConfigV2() {
        Logger.logDebug(ConfigUpdater.class, "Call updateOnlineConfig2B");
        if (AnalysisHelper.isNetworkAvailable(this.context)) {
            JSONObject jSONObject = null;
            try {
                jSONObject = buildConfigJson();
            } catch (JSONException e) {
                Logger.logError(ConfigUpdater.class, "prepareConfigJSON error = " + e.toString());
            }
            // Whether the request is encrypted follows SjkConstants.encryptEnabled.
            HttpResponse response = HttpUtils.postJson("http://a.analytics.example/app/get_configs", jSONObject.toString(), SjkConstants.encryptEnabled);
            if (response != null && response.isSuccess()) {
                ResponseData parseResponse = AnalysisHelper.parseResponse(response.getBody());
                String status = parseResponse.getStatus();
                parseResponse.getMessage();
                String data = parseResponse.getData();
                if ("true".equals(status)) {
                    JSONObject dataJson = null;
                    try {
                        dataJson = new JSONObject(data);
                    } catch (JSONException e2) {
                        Logger.logError(ConfigUpdater.class, "JSON parse result_obj-data error = " + e2.toString());
                        return;
                    }
                    try {
                        JSONObject tagsJson = dataJson.getJSONObject("tags");
                        String tagsStatus = tagsJson.getString("status");
                        String tagsMsg = tagsJson.getString("msg");
                        Logger.logDebug(ConfigUpdater.class, "tags_status = " + tagsStatus + "   tags_msg = " + tagsMsg);
                        if ("true".equals(tagsStatus) && tagsJson.has("data")) {
                            JSONArray jSONArray = tagsJson.getJSONArray("data");
                            ConfigManager.getInstance().put(ConfigKey.CONFIG_MARK_DATA, jSONArray.toString());
                        }
                    } catch (JSONException e3) {
                        Logger.logError(ConfigUpdater.class, "JSON parse tags error = " + e3.toString());
                    }
                }
            }
        }
    }

    /**
     * Unlike the other two methods, it does no network check first. The body is decoded before it
     * is logged and stored. On failure it is only logged, and a null response produces no log at
     * all.
     */
    public void postUtmInfo() {
        Logger.logDebug(SjkAgent.class, "Call postUTMInfoJson");
        HttpResponse response = HttpUtils.postWithOptions(this.context, "http://analytics.example/apptrack.fcgi", "", false, false, true);
        if (response != null) {
            boolean success = response.isSuccess();
            String decode = UrlEncoder.decode(response.getBody());
            if (success) {
                Logger.logInfo(ConfigUpdater.class, "postUTMInfoJson message.isSuccess() = " + success + "   " + decode);
                ConfigManager.getInstance().put(ConfigKey.APP_UTM, decode);
                return;
            }
            Logger.logError(ConfigUpdater.class, "postUTMInfoJson message.isSuccess() = " + success + "   " + decode);
        }
    }
}
