package com.galtatix.platform.bean.service;

/**
 * 修改手机号
 */
public class ModifyPhoneRequestBean {
    private String code;
    private String phone;
    private String userId;

    public ModifyPhoneRequestBean(String code, String phone, String userId) {
        this.code = code;
        this.phone = phone;
        this.userId = userId;
    }
}
