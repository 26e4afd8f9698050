/*
 * Holds six strings describing a user, three of them id values (identityId, industryId,
 * professId), set one by one through setters because no constructor is declared. Nothing is
 * validated or trimmed, so empty or null values are kept as given, and any field never set stays
 * null.
 */
package com.galtatix.platform.bean.service;

public class SaveUserInfoBean {
    private String company;
    private String identityId;
    private String industryId;
    private String professId;
    private String name;
    private String post;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getProfessId() {
        return professId;
    }

    public void setProfessId(String professId) {
        this.professId = professId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }
}
