/*
 * Holds seven string values for a new project, all set at once by the constructor and each
 * readable and replaceable afterwards through a getter and setter pair. No method checks or
 * transforms its input, so nulls and empty strings pass through unchanged, and nothing here ties
 * one field to another.
 */
package com.galtatix.platform.bean.service;

public class AddProjectBean {
    private String company;
    private String financingId;
    private String headImg;
    private String industryId;
    private String name;
    private String position;
    private String projectDesc;

    /**
     * Assigns the arguments to the fields in the order they are declared, so callers must pass the
     * seven strings in exactly this sequence; because all are String, a swapped pair such as
     * industryId and financingId still compiles and is stored silently.
     */
    public AddProjectBean(String company, String financingId, String headImg, String industryId, String name, String position, String projectDesc) {
        this.company = company;
        this.financingId = financingId;
        this.headImg = headImg;
        this.industryId = industryId;
        this.name = name;
        this.position = position;
        this.projectDesc = projectDesc;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFinancingId() {
        return financingId;
    }

    public void setFinancingId(String financingId) {
        this.financingId = financingId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
