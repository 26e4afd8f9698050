package com.galtatix.platform.bean.service;

/**
 * 邀请消息请求
 */
public class InviteMessageRequestBean {
    private String pageNum;
    private String pageSize;
    private String userId;

    public InviteMessageRequestBean(String pageNum, String pageSize, String userId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.userId = userId;
    }
}
