package com.galtatix.platform.bean.service;

/**
 * 名片
 */
public class CardMailBean {
    private String userId;
    private String name;
    private String headImg;
    private String company;
    private String post;
    private String deliverTime;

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

    public String getDeliverTime() {
        return deliverTime;
    }
}
