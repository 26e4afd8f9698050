package com.galtatix.platform.bean.service;

/**
 * 发布问题
 */
public class PushProblemBean {
    private String title;
    private String projectId;
    private String content;
    private String userId;

    public PushProblemBean(String title, String projectId, String content, String userId) {
        this.title = title;
        this.projectId = projectId;
        this.content = content;
        this.userId = userId;
    }
}
