/*
 * Sends A/B test editing requests to the SDK console and reads A/B test content back, reporting
 * each result through the AbTestCallback given at construction. The build methods assemble JSON
 * from shared state: the app key, the test id and version list in SjkConstants.abTestConfig,
 * SjkConstants.originalVersion, and the version ABTestViewHelper holds as current. Each post
 * method follows the same order: check the network, build the payload, post it, then map the
 * response to onSuccess or onFailure. postAllTestContent differs: it posts a device-info query
 * string to the collector and hands back the raw response body.
 */
package com.bratador.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.bratador.analysis.abtest.ABTestViewHelper;
import com.bratador.analysis.abtest.ABTestVersion;
import com.bratador.analysis.abtest.ABTestViewBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AbTestClient {

    /**
     * Used for the network check before every request, for building the collector query in
     * postAllTestContent, and as the launch context when a post method opens LoginActivity.
     */
    private Context context;

    /**
     * Receives every outcome that gets past the network check; when the network is unavailable,
     * each post method returns before any callback, so the caller gets no signal in that case.
     */
    private AbTestCallback callback;

    /**
     * 构造函数 初始化 Context
     *
     * @param context  上下文
     * @param callback 回调
     */
    public AbTestClient(Context context, AbTestCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 描述: 按端类型，和发送对象获取request
     *
     * @return 返回拼装好的String request
     */
    private String buildRequestBody(DeviceInfoBean deviceInfoBean) {

        // The event query and the attribute query are joined directly, with no separator added
        // here.
        return QueryBuilder.buildQueryFromEvent(context, deviceInfoBean) + AnalysisHelper.getAttributeQuery();

    }

    /**
     * 按组装对应的JsonObject
     *
     * @param version        abTest版本
     * @param writeAllAttributes 为true时写入所有属性,否则只写入已修改的属性
     * @return 返回拼装好的JSONObject
     * @throws JSONException json异常，响应者最终处理异常
     */
    private JSONObject buildVersionJson(ABTestVersion version, boolean writeAllAttributes) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String versionWebUrl = version.getAppVersion();
        if (versionWebUrl.isEmpty()) {
            jsonObject.put("version_url", "");
        } else {
            jsonObject.put("version_url", versionWebUrl);
        }
        jsonObject.put("version_id", version.getVersionId());
        jsonObject.put("version_name", version.getVersionName());
        JSONArray jsonArray = new JSONArray();
        HashMap<String, ABTestViewBean> elements = version.getElements();
        // HashMap iteration order is unspecified, so version_config entries need not follow the
        // order the elements were added.
        for (String keyName : elements.keySet()) {
            ABTestViewBean mABTestViewBean = elements.get(keyName);
            JSONObject elementsJsonObject = new JSONObject();

            // The tag is written for every element whatever the flag, so each entry in
            // version_config can be matched to its view.
            elementsJsonObject.put("element_tag", mABTestViewBean.getTagId());

            // Every attribute key is written for every element; with writeAllAttributes false an
            // unchanged attribute is sent as "" rather than omitted. For example, an element whose
            // text alone changed yields its text here and "" for color, font_size, font_family,
            // background_color, width, height, x and y.
            if (writeAllAttributes || mABTestViewBean.isTextChanged()) {
                elementsJsonObject.put("text", mABTestViewBean.getText());
            } else {
                elementsJsonObject.put("text", "");
            }

            if (writeAllAttributes || mABTestViewBean.isTextColorChanged()) {
                elementsJsonObject.put("color", mABTestViewBean.getTextColor());
            } else {
                elementsJsonObject.put("color", "");
            }

            if (writeAllAttributes || mABTestViewBean.isTextSizeChanged()) {
                // The int cast drops any fraction, so a size of 14.5 is sent as 14; the same holds
                // for x and y below.
                elementsJsonObject.put("font_size", (int) mABTestViewBean.getTextSize());
            } else {
                // font_size, x and y hold either a number or "", so a reader of this JSON must
                // accept both types for these keys.
                elementsJsonObject.put("font_size", "");
            }

            if (writeAllAttributes || mABTestViewBean.isTypefaceChanged()) {
                elementsJsonObject.put("font_family", mABTestViewBean.getTypeface());
            } else {
                elementsJsonObject.put("font_family", "");
            }

            if (writeAllAttributes || mABTestViewBean.isBackgroundChanged()) {
                elementsJsonObject.put("background_color", mABTestViewBean.getBackgroundColor());
            } else {
                elementsJsonObject.put("background_color", "");
            }

            if (writeAllAttributes || mABTestViewBean.isWidthChanged()) {
                elementsJsonObject.put("width", mABTestViewBean.getWidth());
            } else {
                elementsJsonObject.put("width", "");
            }

            if (writeAllAttributes || mABTestViewBean.isHeightChanged()) {
                elementsJsonObject.put("height", mABTestViewBean.getHeight());
            } else {
                elementsJsonObject.put("height", "");
            }

            if (writeAllAttributes || mABTestViewBean.isXChanged()) {
                elementsJsonObject.put("x", (int) mABTestViewBean.getX());
            } else {
                elementsJsonObject.put("x", "");
            }

            if (writeAllAttributes || mABTestViewBean.isYChanged()) {
                elementsJsonObject.put("y", (int) mABTestViewBean.getY());
            } else {
                elementsJsonObject.put("y", "");
            }

            jsonArray.put(elementsJsonObject);
        }

        jsonObject.put("version_config", jsonArray);
        return jsonObject;
    }

    /**
     * 构建 post_save_versions 的 JSON 实体
     *
     * @return {@link JSONObject}, post_save_versions需要提交的JSON格式数据实体
     * throws JSONException
     */
    JSONObject buildSaveVersionsJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_id", AppInfoUtil.getAppKey());
        // test_id and url come from the shared abTestConfig, so that config must be loaded before
        // the payload is built.
        jsonObject.put("test_id", SjkConstants.abTestConfig.getTestId());
        jsonObject.put("url", SjkConstants.abTestConfig.getUrl());

        JSONArray jsonArray = new JSONArray();
        List<ABTestVersion> versionList = SjkConstants.abTestConfig.getVersions();
        for (ABTestVersion v : versionList) {
            // Edited versions send only their changed attributes, with "" elsewhere.
            jsonArray.put(buildVersionJson(v, false));
        }
        jsonObject.put("versions", jsonArray);
        // The original version is written with every attribute filled, giving the full baseline
        // against which the edited versions' changes apply.
        jsonObject.put("origin_version", buildVersionJson(SjkConstants.originalVersion, true));
        return jsonObject;
    }

    /**
     * 构建 post_add_version 的 JSON 实体
     *
     * @return {@link JSONObject}, post_add_version
     */
    JSONObject buildAddVersionJson() throws JSONException {
        // Carries only the app key and test id; buildGetTestJson builds the same two fields.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_id", AppInfoUtil.getAppKey());
        jsonObject.put("test_id", SjkConstants.abTestConfig.getTestId());
        return jsonObject;
    }

    JSONObject buildDeleteVersionJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_id", AppInfoUtil.getAppKey());
        jsonObject.put("test_id", SjkConstants.abTestConfig.getTestId());
        // The version to delete is whatever ABTestViewHelper.getCurrentVersion returns at call
        // time.
        jsonObject.put("version_id", ABTestViewHelper.getCurrentVersion().getVersionId());
        return jsonObject;
    }

    JSONObject buildGetTestJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_id", AppInfoUtil.getAppKey());
        jsonObject.put("test_id", SjkConstants.abTestConfig.getTestId());
        return jsonObject;
    }

    public void postAddVersion() {
        Logger.logDebug(AbTestClient.class, "Call postGetTestContent");
        // No callback fires here, unlike the JSON and HTTP failure paths below.
        if (!AnalysisHelper.isNetworkAvailable(context)) {
            return;
        }

        JSONObject jsonObject;
        String url = "http://a.sdk-console.example/app/abtest?op=add_version";
        try {
            jsonObject = buildAddVersionJson();
        } catch (JSONException e) {
            Logger.logThrowable(AbTestClient.class, e);
            callback.onFailure("prepareABTestGetTestContentJSON exception");
            return;
        }

        // The response is returned directly, so the callback runs on the same thread that called
        // this method.
        HttpResponse message = HttpUtils.postJson(url, jsonObject.toString(), SjkConstants.encryptEnabled);
        try {
            // A null response or a non-success HTTP result both end as the same generic failure
            // message.
            if (message != null && message.isSuccess()) {
                ResponseData response = AnalysisHelper.parseResponse(message.getBody());
                String status = response.getStatus();
                String msg = response.getMessage();
                String data = response.getData();
                // Only the status string "true" counts as success; any other status, including
                // null, reaches onFailure with the server's message.
                if ("true".equals(status)) {
                    callback.onSuccess(msg, data);
                } else {
                    // 1001 缺失登录令牌
                    if ("1001".equals(status)) {
                        // The login type names this operation; onFailure is still called after the
                        // login screen is started.
                        LoginActivity.start(context, LoginActivity.LoginType.AddABTestVersionLogin);
                    }
                    callback.onFailure(msg);
                }
            } else {
                callback.onFailure("请求服务器失败!");
            }
        } catch (Exception mE) {
            Logger.logThrowable(AbTestClient.class, mE);
        }
    }

    /**
     * Same flow as postAddVersion, sending buildDeleteVersionJson and using the delete login type
     * when status is "1001".
     */
    public void postDeleteVersion() {
        Logger.logDebug(AbTestClient.class, "Call postGetTestContent");
        if (!AnalysisHelper.isNetworkAvailable(context)) {
            return;
        }

        JSONObject jsonObject;
        String url = "http://a.sdk-console.example/app/abtest?op=delete_version";
        try {
            jsonObject = buildDeleteVersionJson();
        } catch (JSONException e) {
            Logger.logThrowable(AbTestClient.class, e);
            callback.onFailure("prepareABTestGetTestContentJSON exception");
            return;
        }

        HttpResponse message = HttpUtils.postJson(url, jsonObject.toString(), SjkConstants.encryptEnabled);
        try {
            if (message != null && message.isSuccess()) {
                ResponseData response = AnalysisHelper.parseResponse(message.getBody());
                String status = response.getStatus();
                String msg = response.getMessage();
                String data = response.getData();
                if ("true".equals(status)) {
                    callback.onSuccess(msg, data.toString());
                } else {
                    // 1001 缺失登录令牌
                    if ("1001".equals(status)) {
                        LoginActivity.start(context, LoginActivity.LoginType.DeleteABTestVersionLogin);
                    }
                    callback.onFailure(msg);
                }
            } else {
                callback.onFailure("请求服务器失败!");
            }
        } catch (Exception mE) {
            Logger.logThrowable(AbTestClient.class, mE);
        }
    }

    /**
     * Same flow as postAddVersion, sending every edited version plus the full original version
     * built by buildSaveVersionsJson.
     */
    public void postSaveVersions() {
        Logger.logDebug(AbTestClient.class, "Call postGetTestContent");
        if (!AnalysisHelper.isNetworkAvailable(context)) {
            return;
        }

        JSONObject jsonObject;
        String url = "http://a.sdk-console.example/app/abtest?op=save_versions";
        try {
            jsonObject = buildSaveVersionsJson();
        } catch (JSONException e) {
            Logger.logThrowable(AbTestClient.class, e);
            callback.onFailure("prepareABTestGetTestContentJSON exception");
            return;
        }

        HttpResponse message = HttpUtils.postJson(url, jsonObject.toString(), SjkConstants.encryptEnabled);
        try {
            if (message != null && message.isSuccess()) {
                ResponseData response = AnalysisHelper.parseResponse(message.getBody());
                String status = response.getStatus();
                String msg = response.getMessage();
                String data = response.getData();
                if ("true".equals(status)) {
                    callback.onSuccess(msg, data);
                } else {
                    // 1001 缺失登录令牌
                    if ("1001".equals(status)) {
                        LoginActivity.start(context, LoginActivity.LoginType.SaveABTestVersionsLogin);
                    }
                    callback.onFailure(msg);
                }
            } else {
                callback.onFailure("请求服务器失败!");
            }
        } catch (Exception mE) {
            Logger.logThrowable(AbTestClient.class, mE);
        }
    }

    /**
     * 获取当前 ab test 的信息
     */
    public void postGetTest() {
        Logger.logDebug(AbTestClient.class, "Call postGetTestContent");
        if (!AnalysisHelper.isNetworkAvailable(context)) {
            return;
        }

        JSONObject jsonObject;
        String url = "http://a.sdk-console.example/app/abtest_get_test";
        try {
            jsonObject = buildGetTestJson();
        } catch (JSONException e) {
            Logger.logThrowable(AbTestClient.class, e);
            callback.onFailure("prepareABTestGetTestContentJSON exception");
            return;
        }

        HttpResponse message = HttpUtils.postJson(url, jsonObject.toString(), SjkConstants.encryptEnabled);
        try {
            if (message != null && message.isSuccess()) {
                ResponseData response = AnalysisHelper.parseResponse(message.getBody());
                String status = response.getStatus();
                String msg = response.getMessage();
                String data = response.getData();
                if ("true".equals(status)) {
                    callback.onSuccess(msg, data.toString());
                } else {
                    // Unlike the add, delete and save requests, a "1001" status here does not open
                    // the login screen.
                    callback.onFailure(msg);
                }
            } else {
                callback.onFailure("请求服务器失败!");
            }
        } catch (Exception mE) {
            Logger.logThrowable(AbTestClient.class, mE);
        }
    }

    /**
     * 获取所有的ab test的数据，从用户服务器
     */
    public void postAllTestContent() {
        // Unlike the other post methods, this one sends a query string built from device info and
        // attributes rather than JSON, and does not parse the reply into ResponseData.
        Logger.logDebug(AbTestClient.class, "Call postABTestGetAllTestContentJSON");
        if (!AnalysisHelper.isNetworkAvailable(context)) {
            return;
        }
        // 创建请求所需参数实体
        DeviceInfoBean bean = new DeviceInfoBean();
        // The event type "abtest" marks this query as an A/B test content request rather than
        // another event kind.
        bean.setEventType("abtest");
        // 参数合并
        String requestBody = buildRequestBody(bean);
        HttpResponse message = HttpUtils.post(context, "http://sdk-collector.example/ab.fcgi?tp=4", requestBody, SjkConstants.encryptEnabled);
        // A null response ends the call with no callback at all.
        if (message != null) {
            boolean success = message.isSuccess();
            Logger.logDebug(AbTestClient.class, "Call postABTestGetAllTestContentJSON =  + message.isSuccess() = " + success);
            String msg = message.getBody();
            Logger.logDebug(AbTestClient.class, "Call postABTestGetAllTestContentJSON = message.getMsg() = " + msg);
            try {
                if (message.isSuccess()) {
                    String response = message.getBody();
                    // An empty body or an empty JSON array "[]" both count as no data and are
                    // reported as failure.
                    if (TextUtils.isEmpty(response) || response.equals("[]")) {
                        callback.onFailure("数据返回为空!");
                    } else {
                        // The raw body goes to the callback unparsed, so the caller decodes the
                        // test content itself.
                        callback.onSuccess("获取C端abtest信息成功", response);
                    }
                } else {
                    callback.onFailure("请求服务器失败!");
                }
            } catch (Exception mE) {
                Logger.logThrowable(AbTestClient.class, mE);
            }
        }
    }
}
