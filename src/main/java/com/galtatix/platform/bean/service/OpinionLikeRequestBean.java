package com.galtatix.platform.bean.service;

/**
 * 点赞观点
 */
public class OpinionLikeRequestBean {
    private String parId;
    private String userId;
    private String viewId;

    public OpinionLikeRequestBean(String parId, String userId, String viewId) {
        this.parId = parId;
        this.userId = userId;
        this.viewId = viewId;
    }
}
