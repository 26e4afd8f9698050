package com.galtatix.platform.bean.service;

/**
 * 邀请回答
 */
public class InviteOpinionRequestBean {
    private String type;
    private String receiveUserId;
    private String parentId;
    private String userId;

    public InviteOpinionRequestBean(String type, String receiveUserId, String parentId, String userId) {
        this.type = type;
        this.receiveUserId = receiveUserId;
        this.parentId = parentId;
        this.userId = userId;
    }
}
