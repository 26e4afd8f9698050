package com.galtatix.platform.bean.service;

/**
 * 人脉
 */
public class ConnectionsBean {
    private String userId;
    private String name;
    private String headImg;
    private String company;
    private String post;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCompany() {
        return company;
    }

    public String getPost() {
        return post;
    }
}
