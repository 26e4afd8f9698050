package com.galtatix.platform.bean.service;

/**
 * 观点评论
 */
public class OpinCommnetBean {
    private String commentId;
    private String comment;
    private String viewId;
    private String name;
    private String imgUrl;
    private String company;
    private String post;
    private String deployTime;

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public String getViewId() {
        return viewId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getPost() {
        return post;
    }

    public String getDeployTime() {
        return deployTime;
    }
}
