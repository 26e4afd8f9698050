package com.galtatix.platform.bean.service;

/**
 * 申请BP
 */
public class ApplyBPBean {
    private String userId;
    private String bpName;
    private String bpPhone;
    private String bpPurpose;

    public ApplyBPBean(String userId, String bpName, String bpPhone, String bpPurpose) {
        this.userId = userId;
        this.bpName = bpName;
        this.bpPhone = bpPhone;
        this.bpPurpose = bpPurpose;
    }
}
