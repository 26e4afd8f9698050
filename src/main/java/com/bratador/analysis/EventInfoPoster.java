package com.bratador.analysis;

import android.content.Context;

import java.util.HashMap;

/**
 * 事件上报: 自定义事件与点击事件发往采集服务器
 */
class EventInfoPoster {

    static final String COLLECTOR_URL = "http://sdk-collector.example/dgt_produce.cgi?tp=4";

    private Context context;
    private HashMap<String, String> eventParam;

    public EventInfoPoster(Context context) {
        this.context = context;
    }

    public EventInfoPoster(Context context, HashMap<String, String> eventParam) {
        this.context = context;
        this.eventParam = eventParam;
    }

    void reportEventInfo(DeviceInfoBean bean) {
        String requestBody;
        if (eventParam == null) {
            requestBody = QueryBuilder.buildQueryFromEvent(context, bean);
        } else {
            HashMap<String, String> map = new HashMap<>(eventParam);
            map.put("e", bean.getEventType());
            requestBody = QueryBuilder.buildQuery(context, map);
        }
        post(context, requestBody + AnalysisHelper.getAttributeQuery());
    }

    /**
     * 按上传策略和网络状态发送一条事件
     */
    static void post(Context context, String requestBody) {
        if (AnalysisHelper.reportByPolicy(context) == SjkAgent.ReportPolicy.POST_NOW && AnalysisHelper.isNetworkAvailable(context)) {
            HttpResponse message = HttpUtils.post(context, COLLECTOR_URL, requestBody, SjkConstants.encryptEnabled);
            boolean success = message != null && message.isSuccess();
            Logger.logDebug(EventInfoPoster.class, "post event success = " + success);
        } else {
            Logger.logError(EventInfoPoster.class, "not POST_NOW or Network is not available");
        }
    }
}
