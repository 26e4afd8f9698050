package com.galtatix.platform.bean.service;

/**
 * 分页
 */
public class PageRequestBean {
    private String pageNum;
    private String pageSize;

    public PageRequestBean(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
