package com.galtatix.platform.bean.service;

/**
 * 搜索大咖
 */
public class SearchBigStartBean {
    private String id;
    private String name;
    private String imgUrl;
    private String company;
    private String post;

    public String getId() {
        return id;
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
}
