/*
 * Bundles a page request with a ringId and a type value. All three are set by the constructor,
 * which takes them in page, ringId, type order.
 */
package com.galtatix.platform.bean.service;

/**
 * Description: 话题下观点请求
 */

public class VoteOpinionRequestBean {
    //话题id
    private String ringId;
    //0:反对，1:支持
    private String type;
    private PageRequestBean page;

    public VoteOpinionRequestBean(PageRequestBean page, String ringId, String type) {
        this.page = page;
        this.ringId = ringId;
        this.type = type;
    }

    public String getRingId() {
        return ringId;
    }

    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PageRequestBean getPage() {
        return page;
    }

    public void setPage(PageRequestBean page) {
        this.page = page;
    }

    /**
     * Reads the same ringId field as getRingId, and setProjectId overwrites that field, so the two
     * accessor pairs always hold one shared value.
     */
    public String getProjectId() {
        return ringId;
    }

    public void setProjectId(String ringId) {
        this.ringId = ringId;
    }
}
