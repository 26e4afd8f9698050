package com.galtatix.platform.bean.service;

/**
 * 观点赞赏
 */
public class OpinAdmireBean {
    private String admireId;
    private String num;
    private String name;
    private String imgUrl;
    private String company;
    private String post;
    private String deployTime;

    public String getAdmireId() {
        return admireId;
    }

    public String getNum() {
        return num;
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
