package com.galtatix.platform.bean.service;

/**
 * 名片夹 / 我的名片
 */
public class UserCardBoxBean {
    private String num;
    private String headImg;
    private String name;
    private String company;
    private String phone;
    private String wxCode;
    private String eMail;
    private String post;
    private String indentityName;
    private String industryName;
    private String professionName;

    public String getNum() {
        return num;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getPhone() {
        return phone;
    }

    public String getWxCode() {
        return wxCode;
    }

    public String getEMail() {
        return eMail;
    }

    public String getPost() {
        return post;
    }

    public String getIndentityName() {
        return indentityName;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getProfessionName() {
        return professionName;
    }
}
