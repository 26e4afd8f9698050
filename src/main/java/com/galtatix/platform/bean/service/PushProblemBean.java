package com.galtatix.platform.bean.service;

/**
 * 发布问题
 */
public class PushProblemBean {
    private String title;
    private String projectId;
    private String content;
    private String userId;

    public PushProblemBean(String content, String projectId, String title, String userId) { // 发布页依次传入：补充说明、项目、问题、用户
        this.title = title;
        this.projectId = projectId;
        this.content = content;
        this.userId = userId;
    }
}
