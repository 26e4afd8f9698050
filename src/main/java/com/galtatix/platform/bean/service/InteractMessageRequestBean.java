package com.galtatix.platform.bean.service;

/**
 * 互动消息请求
 */
public class InteractMessageRequestBean {
    private String pageNum;
    private String pageSize;
    private String type;
    private String userId;

    public InteractMessageRequestBean(String pageNum, String pageSize, String type, String userId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
        this.userId = userId;
    }
}
