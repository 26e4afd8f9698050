package com.bratador.analysis;

import android.content.Context;

import java.util.HashMap;

/**
 * 网页通过 SjkMobile 接口提交的数据上报,参数名与原生事件相同(e, f, g ...)
 */
class JsInfoPoster {

    private Context context;

    public JsInfoPoster(Context context) {
        this.context = context;
    }

    void reportJsInfo(HashMap<String, String> dataMap) {
        EventInfoPoster.post(context, QueryBuilder.buildQuery(context, dataMap) + AnalysisHelper.getAttributeQuery());
    }
}
