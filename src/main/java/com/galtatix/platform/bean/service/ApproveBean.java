package com.galtatix.platform.bean.service;

/**
 * 认证信息（status 0:审核中 1:已认证 2:未通过 3:未申请）
 */
public class ApproveBean {
    private String status;
    private String name;
    private String company;
    private String position;
    private String materialUrl;
    private String refuse;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
