/*
 * Carries a ringId and a type value, both set by the constructor. The type value is read and
 * replaced only through getPageSize and setPageSize; no other accessor touches it.
 */
package com.galtatix.platform.bean.service;

/**
 * Description: 投票选择
 */

public class VoteChooseRequestBean {
    //话题id
    private String ringId;
    //0:反对，1:支持
    private String type;

    public VoteChooseRequestBean(String ringId, String type) {
        this.ringId = ringId;
        this.type = type;
    }

    public String getRingId() {
        return ringId;
    }

    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    public String getPageSize() {
        return type;
    }

    public void setPageSize(String type) {
        this.type = type;
    }
}
