package com.galtatix.platform.bean.service;

/**
 * 访客
 */
public class VisitorBean {
    private String id;
    private String name;
    private String headUrl;
    private String company;
    private String post;
    private String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getPost() {
        return post;
    }

    public String getTime() {
        return time;
    }
}
