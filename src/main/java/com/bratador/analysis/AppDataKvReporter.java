/*
 * Reports a single "startapp" event to the collector when the app starts. The query is built from
 * a DeviceInfoBean plus the attribute query, and is sent only when the report policy is POST_NOW
 * and the network is available. Otherwise the event is logged as an error and not kept by this
 * class; nothing is reported back to callers.
 */
package com.bratador.analysis;

import android.content.Context;
import android.text.TextUtils;

/**
 * <p>
 * App 启动访问记录上报类
 */

class AppDataKvReporter {

    private Context context;

    /**
     * 构造函数 初始化 Context
     *
     * @param context 上下文
     */
    public AppDataKvReporter(Context context) {
        this.context = context;
    }

    /**
     * 按端类型，和发送对象获取request
     *
     * @return 返回拼装好的String request
     */
    private String buildRequestBody(DeviceInfoBean deviceInfoBean) {

        // The event query and the attribute query are joined with no separator added here.
        return QueryBuilder.buildQueryFromEvent(context, deviceInfoBean) + AnalysisHelper.getAttributeQuery();

    }

    /**
     * 描述: 启动的一次访问
     */
    void postStartAppData() {

        Logger.logDebug(AppDataKvReporter.class, "postStartAppDataKv ");

        DeviceInfoBean bean = new DeviceInfoBean();

        bean.setEventType("startapp");

        String requestBody = buildRequestBody(bean);

        // An empty query means there is nothing to send, so the method stops before checking
        // policy or network.
        if (TextUtils.isEmpty(requestBody)) {
            return;
        }
        //判断上传策略 && 网络状态
        if (AnalysisHelper.reportByPolicy(context) == SjkAgent.ReportPolicy.POST_NOW && AnalysisHelper.isNetworkAvailable(context)) {
            HttpResponse message = HttpUtils.post(context, "http://sdk-collector.example/dgt_produce.cgi?tp=4", requestBody, SjkConstants.encryptEnabled);
            if (message != null && message.isSuccess()) {
                Logger.logDebug(AppDataKvReporter.class, " post postStartAppDataKv() data success ");
            }
        } else {
            Logger.logError(AppDataKvReporter.class, "not POST_NOW or Network is not available");
        }


    }


}
