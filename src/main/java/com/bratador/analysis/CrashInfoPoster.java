package com.bratador.analysis;

import android.content.Context;

/**
 * 崩溃信息上报
 */
class CrashInfoPoster {

    private Context context;

    public CrashInfoPoster(Context context) {
        this.context = context;
    }

    void reportCrashInfo(DeviceInfoBean bean) {
        EventInfoPoster.post(context, QueryBuilder.buildQueryFromEvent(context, bean) + AnalysisHelper.getAttributeQuery());
    }
}
