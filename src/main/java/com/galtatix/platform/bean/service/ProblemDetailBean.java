package com.galtatix.platform.bean.service;

/**
 * 问题详情
 */
public class ProblemDetailBean {
    private String questionId;
    private String userId;
    private String name;
    private String imgUrl;
    private String post;
    private String deliver;
    private String title;
    private String content;
    private String projectId;
    private String projectName;
    private String projectImg;
    private String proDesc;

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPost() {
        return post;
    }

    public String getDeliver() {
        return deliver;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public String getProDesc() {
        return proDesc;
    }
}
