/*
 * Wraps one PageRequestBean as its only field, given at construction and replaceable later through
 * setPage.
 */
package com.galtatix.platform.bean.service;

public class ProjectListRequestBean {
    private PageRequestBean page;

    public ProjectListRequestBean(PageRequestBean page) {
        this.page = page;
    }

    public PageRequestBean getPage() {
        return page;
    }

    public void setPage(PageRequestBean page) {
        this.page = page;
    }
}
