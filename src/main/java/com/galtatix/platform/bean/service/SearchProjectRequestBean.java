package com.galtatix.platform.bean.service;

/**
 * 搜索项目
 */
public class SearchProjectRequestBean {
    private String name;
    private PageRequestBean page;

    public SearchProjectRequestBean(String name, PageRequestBean page) {
        this.name = name;
        this.page = page;
    }
}
