package com.galtatix.platform.bean.service;

import java.util.ArrayList;

/**
 * 观点详情
 */
public class OpinDetailBean {
    private String viewId;
    private String viewContent;
    private String userId;
    private String name;
    private String imgUrl;
    private String company;
    private String post;
    private String projectId;
    private String proImg;
    private String desc;
    private String projectName;
    private ArrayList<String> imgs;
    private String myLike;
    private String like;
    private String comments;
    private String parId;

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

    public String getProjectId() {
        return projectId;
    }

    public String getProImg() {
        return proImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getProjectName() {
        return projectName;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public String getMyLike() {
        return myLike;
    }

    public String getLike() {
        return like;
    }

    public String getComments() {
        return comments;
    }

    public String getParId() {
        return parId;
    }
}
