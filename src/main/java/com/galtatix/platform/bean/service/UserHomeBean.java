package com.galtatix.platform.bean.service;

/**
 * 用户主页
 */
public class UserHomeBean {
    private String userId;
    private String headImg;
    private String name;
    private String post;
    private String company;
    private String phone;
    private String wxCode;
    private String email;
    private int projects;
    private int connections;
    private String indentityName;

    public String getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getPost() {
        return post;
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

    public String getEmail() {
        return email;
    }

    public int getProjects() {
        return projects;
    }

    public int getConnections() {
        return connections;
    }

    public String getIndentityName() {
        return indentityName;
    }
}
