package com.galtatix.platform.bean.service;

/**
 * 评论观点
 */
public class OpinionConmmentRequestBean {
    private String parId;
    private String userId;
    private String viewId;
    private String comment;

    public OpinionConmmentRequestBean(String parId, String userId, String viewId, String comment) {
        this.parId = parId;
        this.userId = userId;
        this.viewId = viewId;
        this.comment = comment;
    }
}
