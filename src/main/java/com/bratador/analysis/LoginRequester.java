package com.bratador.analysis;

import android.content.Context;

import com.bratador.analysis.ConfigManager.ConfigKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈选/实验工具登录,成功后保存登录令牌(请求PHP接口时作为Cookie)
 */
class LoginRequester {

    private Context context;
    private String phone;
    private String code;
    private AbTestCallback callback;

    public LoginRequester(Context context, String phone, String code, AbTestCallback callback) {
        this.context = context;
        this.phone = phone;
        this.code = code;
        this.callback = callback;
    }

    void login() {
        JSONObject json = new JSONObject();
        try {
            json.put("appKey", AppInfoUtil.getAppKey());
            json.put("phone", phone);
            json.put("code", code);
        } catch (JSONException e) {
            Logger.logThrowable(LoginRequester.class, e);
            return;
        }
        HttpResponse httpResponse = HttpUtils.postPhp("https://api.example/app/login", json.toString(), SjkConstants.compressEnabled);
        if (httpResponse != null && httpResponse.isSuccess()) {
            ResponseData response = AnalysisHelper.parseResponse(httpResponse.getBody());
            if ("true".equals(response.getStatus())) {
                ConfigManager.getInstance().putString(ConfigKey.LOGIN_TOKEN, response.getData());
                callback.onSuccess(response.getMessage(), response.getData());
            } else {
                callback.onFailure(response.getMessage());
            }
        } else {
            callback.onFailure("登录失败,请重试!");
        }
    }
}
