/*
 * Holds the details of one project together with its owner's user fields, filled one field at a
 * time through setters because no constructor is declared. Most values are strings. projectId is a
 * long and isFous and isHas are booleans, so those three read 0 or false rather than null when
 * never set.
 */
package com.galtatix.platform.bean.service;

public class ProjectDetailBean {

    private String bpSize;
    private String bpTime;
    private String bpType;
    private String bpUrl;
    private String company;
    private String headImg;
    /**
     * A primitive flag, so it reads false until setIsFous is called, and an unset value cannot be
     * told apart from a real false; it is read through isIsFous.
     */
    private boolean isFous;
    private boolean isHas;
    private String position;
    private String projectDesc;
    private String financing;
    /**
     * A long here, while MyOpinionBean and UserOpinBean keep projectId as a String, so moving an
     * id between these beans needs an explicit conversion; it reads 0 until set.
     */
    private long projectId;
    private String projectName;
    private String userId;
    private String userImg;
    private String userName;
    private String userPost;

    public String getBpSize() {
        return bpSize;
    }

    public void setBpSize(String bpSize) {
        this.bpSize = bpSize;
    }

    public String getBpTime() {
        return bpTime;
    }

    public void setBpTime(String bpTime) {
        this.bpTime = bpTime;
    }

    public String getBpType() {
        return bpType;
    }

    public void setBpType(String bpType) {
        this.bpType = bpType;
    }

    public String getBpUrl() {
        return bpUrl;
    }

    public void setBpUrl(String bpUrl) {
        this.bpUrl = bpUrl;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isIsFous() {
        return isFous;
    }

    public void setIsFous(boolean isFous) {
        this.isFous = isFous;
    }

    public boolean isIsHas() {
        return isHas;
    }

    public void setIsHas(boolean isHas) {
        this.isHas = isHas;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public void setProjectDesc(String projectDesc) {
        this.projectDesc = projectDesc;
    }

    /**
     * The financing field is reached only through this getter and setProjectFinanc; no accessor
     * uses the name financing, so code that looks for that property name will not find it.
     */
    public String getProjectFinanc() {
        return financing;
    }

    public void setProjectFinanc(String financing) {
        this.financing = financing;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPost() {
        return userPost;
    }

    public void setUserPost(String userPost) {
        this.userPost = userPost;
    }
}
