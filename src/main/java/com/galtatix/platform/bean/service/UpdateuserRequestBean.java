package com.galtatix.platform.bean.service;

/**
 * 修改用户标签（type 1:行业 2:职业 3:身份）
 */
public class UpdateuserRequestBean {
    private String labelId;
    private String type;

    public UpdateuserRequestBean(String labelId, String type) {
        this.labelId = labelId;
        this.type = type;
    }
}
