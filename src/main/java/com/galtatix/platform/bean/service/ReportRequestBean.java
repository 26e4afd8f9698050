package com.galtatix.platform.bean.service;

/**
 * 举报
 */
public class ReportRequestBean {
    private String userId;
    private String viewId;
    // 举报理由
    private String content;

    public ReportRequestBean(String userId, String viewId, String content) {
        this.userId = userId;
        this.viewId = viewId;
        this.content = content;
    }
}
