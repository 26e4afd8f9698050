package com.galtatix.platform.bean.service;

/**
 * 首页新闻
 */
public class HomeNewBean {
    private String id;
    private String title;
    private String readNum;
    private String linkUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
