package com.galtatix.platform.bean.service;

import java.util.List;

/**
 * 发表观点
 */
public class OpinionPushBean {
    private String title;
    private List<String> picLinks;
    private String content;
    private String type;
    private String typeName;
    private String projectId;
    private String userId;

    public OpinionPushBean(String title, List<String> picLinks, String content, String type, String typeName, String projectId, String userId) {
        this.title = title;
        this.picLinks = picLinks;
        this.content = content;
        this.type = type;
        this.typeName = typeName;
        this.projectId = projectId;
        this.userId = userId;
    }
}
