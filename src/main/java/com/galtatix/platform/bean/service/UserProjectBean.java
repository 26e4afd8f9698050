package com.galtatix.platform.bean.service;

/**
 * 用户的项目
 */
public class UserProjectBean {
    private String projectId;
    private String name;
    private String headImg;
    private String financing;
    private String projectDesc;
    private String bpUrl;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getFinancing() {
        return financing;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public String getBpUrl() {
        return bpUrl;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setBpUrl(String bpUrl) {
        this.bpUrl = bpUrl;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectDesc(String projectDesc) {
        this.projectDesc = projectDesc;
    }
}
