package com.galtatix.platform.bean.service;

/**
 * 问题下的观点
 */
public class ProblemOpinionListBean extends ProjectOpinionListBean {
    private String desc;
    private String projectId;
    private String projectName;

    public String getDesc() {
        return desc;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }
}
