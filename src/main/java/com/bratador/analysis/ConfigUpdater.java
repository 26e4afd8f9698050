package com.bratador.analysis;

import android.content.Context;

import com.bratador.analysis.ConfigManager.ConfigKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigUpdater {

    private Context context;

    public ConfigUpdater(Context context2) {
        this.context = context2;
    }

    JSONObject buildConfigJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("appKey", AppInfoUtil.getAppKey());
        return jSONObject;
    }

    public void updateOnlineConfig() {
        Logger.logDebug(ConfigUpdater.class, "Call updateOnlineConfig");
        if (AnalysisHelper.isNetworkAvailable(this.context)) {
            HttpResponse a = HttpUtils.postWithOptions(this.context, "http://analytics.example/config.fcgi?app_code=" + AppInfoUtil.getAppKey(), "", true, true, true);
            if (a != null && a.isSuccess()) {
                JSONObject jSONObject = null;
                try {
                    jSONObject = new JSONObject(a.getBody());
                } catch (JSONException e) {
                    Logger.logError(ConfigUpdater.class, "JSON parse result_obj-data error = " + e.toString());
                    return;
                }
                if (jSONObject.has("isInBlacklist")) {
                    try {
                        JSONObject jSONObject2 = jSONObject.getJSONObject("isInBlacklist");
                        if (jSONObject2.has("status")) {
                            ConfigManager.getInstance().put(ConfigKey.IS_IN_BLACK_LIST, jSONObject2.getBoolean("status"));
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
                        JSONObject jSONObject3 = jSONObject.getJSONObject("abtestInfo");
                        if (jSONObject3.has("status")) {
                            ConfigManager.getInstance().put(ConfigKey.ABTEST_CONFIG_IS_START, jSONObject3.getBoolean("status"));
                        }
                    } catch (JSONException e4) {
                        Logger.logError(ConfigUpdater.class, "JSON parse abtestInfo status error = " + e4.toString());
                    }
                }
                if (jSONObject.has("playbackInfo")) {
                    JSONObject jSONObject4 = new JSONObject();
                    try {
                        jSONObject4 = jSONObject.getJSONObject("playbackInfo");
                    } catch (JSONException e5) {
                        Logger.logError(ConfigUpdater.class, "JSON parse playbackInfo error = " + e5.toString());
                    }
                    try {
                        if (jSONObject4.has("hide_input")) {
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_HIDE_INPUT, jSONObject4.getBoolean("hide_input"));
                        }
                    } catch (JSONException e6) {
                        Logger.logError(ConfigUpdater.class, "JSON parse hide_input error = " + e6.toString());
                    }
                    try {
                        if (jSONObject4.has("quality")) {
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_LEVEL, jSONObject4.getInt("quality"));
                        }
                    } catch (JSONException e7) {
                        Logger.logError(ConfigUpdater.class, "JSON parse quality error = " + e7.toString());
                    }
                    try {
                        if (jSONObject4.has("duration_limit")) {
                            // the server sends seconds, stored as milliseconds
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_DURATION_TIME, jSONObject4.getLong("duration_limit") * 1000L);
                        }
                    } catch (JSONException e8) {
                        Logger.logError(ConfigUpdater.class, "JSON parse duration_limit error = " + e8.toString());
                    }
                    try {
                        if (jSONObject4.has("status")) {
                            ConfigManager.getInstance().put(ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_START, jSONObject4.getBoolean("status"));
                        }
                    } catch (JSONException e9) {
                        Logger.logError(ConfigUpdater.class, "JSON parse playback status error = " + e9.toString());
                    }
                    if (jSONObject4.has("ftpInfo")) {
                        JSONObject jSONObject5 = new JSONObject();
                        try {
                            jSONObject5 = jSONObject4.getJSONObject("ftpInfo");
                        } catch (JSONException e10) {
                            Logger.logError(ConfigUpdater.class, "JSON parse ftpInfo error = " + e10.toString());
                        }
                        try {
                            if (jSONObject5.has("user_id")) {
                                SjkConstants.ftpUser = jSONObject5.getString("user_id");
                            }
                        } catch (JSONException e11) {
                            Logger.logError(ConfigUpdater.class, "JSON parse ftp user_id error = " + e11.toString());
                        }
                        try {
                            if (jSONObject5.has("passwd")) {
                                SjkConstants.ftpPasswd = jSONObject5.getString("passwd");
                            }
                        } catch (JSONException e12) {
                            Logger.logError(ConfigUpdater.class, "JSON parse ftp passwd error = " + e12.toString());
                        }
                    }
                }
                ConfigManager.getInstance().getBoolean(ConfigKey.ABTEST_CONFIG_IS_START);
            }
        }
        String str = SjkConstants.ftpUser;
        Logger.logDebug(ConfigUpdater.class, "SjkConstants.FTP_USER = " + str + "      SjkConstants.FTP_PASSWD = ******");
    }

    public void updateOnlineConfigV2() {
        Logger.logDebug(ConfigUpdater.class, "Call updateOnlineConfig2B");
        if (AnalysisHelper.isNetworkAvailable(this.context)) {
            JSONObject jSONObject = null;
            try {
                jSONObject = buildConfigJson();
            } catch (JSONException e) {
                Logger.logError(ConfigUpdater.class, "prepareConfigJSON error = " + e.toString());
            }
            HttpResponse a = HttpUtils.postJson("http://a.analytics.example/app/get_configs", jSONObject.toString(), SjkConstants.encryptEnabled);
            if (a != null && a.isSuccess()) {
                ResponseData parseResponse = AnalysisHelper.parseResponse(a.getBody());
                String status = parseResponse.getStatus();
                parseResponse.getMessage();
                String data = parseResponse.getData();
                if ("true".equals(status)) {
                    JSONObject jSONObject2 = null;
                    try {
                        jSONObject2 = new JSONObject(data);
                    } catch (JSONException e2) {
                        Logger.logError(ConfigUpdater.class, "JSON parse result_obj-data error = " + e2.toString());
                        return;
                    }
                    try {
                        JSONObject jSONObject3 = jSONObject2.getJSONObject("tags");
                        String string = jSONObject3.getString("status");
                        String string2 = jSONObject3.getString("msg");
                        Logger.logDebug(ConfigUpdater.class, "tags_status = " + string + "   tags_msg = " + string2);
                        if ("true".equals(string) && jSONObject3.has("data")) {
                            JSONArray jSONArray = jSONObject3.getJSONArray("data");
                            ConfigManager.getInstance().put(ConfigKey.CONFIG_MARK_DATA, jSONArray.toString());
                        }
                    } catch (JSONException e3) {
                        Logger.logError(ConfigUpdater.class, "JSON parse tags error = " + e3.toString());
                    }
                }
            }
        }
    }

    public void postUtmInfo() {
        Logger.logDebug(SjkAgent.class, "Call postUTMInfoJson");
        HttpResponse a = HttpUtils.postWithOptions(this.context, "http://analytics.example/apptrack.fcgi", "", false, false, true);
        if (a != null) {
            boolean a2 = a.isSuccess();
            String decode = UrlEncoder.decode(a.getBody());
            if (a2) {
                Logger.logInfo(ConfigUpdater.class, "postUTMInfoJson message.isSuccess() = " + a2 + "   " + decode);
                ConfigManager.getInstance().put(ConfigKey.APP_UTM, decode);
                return;
            }
            Logger.logError(ConfigUpdater.class, "postUTMInfoJson message.isSuccess() = " + a2 + "   " + decode);
        }
    }
}
