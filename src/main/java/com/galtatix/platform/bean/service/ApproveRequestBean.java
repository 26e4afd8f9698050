package com.galtatix.platform.bean.service;

/**
 * 申请认证
 */
public class ApproveRequestBean {
    private String name;
    private String company;
    private String position;
    private String materialUrl;
    private String userId;

    public ApproveRequestBean(String name, String company, String position, String materialUrl, String userId) {
        this.name = name;
        this.company = company;
        this.position = position;
        this.materialUrl = materialUrl;
        this.userId = userId;
    }
}
