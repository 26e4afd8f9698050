package com.galtatix.platform.bean.service;

import java.util.List;

/**
 * 项目下的观点
 */
public class ProjectOpinionListBean {
    private String viewId;
    private String viewContent;
    private String userId;
    private String name;
    private String imgUrl;
    private String company;
    private String post;
    private String deliver;
    private String deployTime;
    private List<String> imgs;
    private String like;
    private String myLike;
    private String comments;
    private String parId;
    private String parContent;

    public String getViewId() {
        return viewId;
    }

    public String getViewContent() {
        return viewContent;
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

    public String getCompany() {
        return company;
    }

    public String getPost() {
        return post;
    }

    public String getDeliver() {
        return deliver;
    }

    public String getDeployTime() {
        return deployTime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getLike() {
        return like;
    }

    public String getMyLike() {
        return myLike;
    }

    public String getComments() {
        return comments;
    }

    public String getParId() {
        return parId;
    }

    public String getParContent() {
        return parContent;
    }
}
