package com.galtatix.platform.bean.service;

/**
 * 项目观点列表请求
 */
public class ProjectOpinionRequestBean {
    private PageRequestBean page;
    private String projectId;

    public ProjectOpinionRequestBean(PageRequestBean page, String projectId) {
        this.page = page;
        this.projectId = projectId;
    }
}
