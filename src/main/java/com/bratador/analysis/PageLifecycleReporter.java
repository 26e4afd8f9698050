package com.bratador.analysis;

import android.content.Context;

/**
 * 页面进入(view)与离开(leave)上报
 */
class PageLifecycleReporter {

    private Context context;

    public PageLifecycleReporter(Context context) {
        this.context = context;
    }

    void onResume(Context context) {
        AnalysisHelper.updatePageState(context);
        report(context, "view");
    }

    void onPause(Context context) {
        report(context, "leave");
    }

    private void report(Context context, String eventType) {
        DeviceInfoBean bean = new DeviceInfoBean();
        bean.setEventType(eventType);
        EventInfoPoster.post(context, QueryBuilder.buildQueryFromEvent(context, bean) + AnalysisHelper.getAttributeQuery());
    }
}
