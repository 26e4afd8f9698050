package com.galtatix.platform.bean.service;

/**
 * 搜索项目
 */
public class SearchProjectBean {
    private String projectId;
    private String name;
    private String headImg;
    private String financing;
    private String projectDesc;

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
}
