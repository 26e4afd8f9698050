package com.galtatix.platform.bean.service;

/**
 * 举报
 */
public class ReportRequestBean {
    private String userId;
    private String viewId;

    public ReportRequestBean(String userId, String viewId) {
        this.userId = userId;
        this.viewId = viewId;
    }
}
