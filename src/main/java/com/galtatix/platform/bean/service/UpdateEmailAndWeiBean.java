package com.galtatix.platform.bean.service;

/**
 * 修改邮箱 / 微信
 */
public class UpdateEmailAndWeiBean {
    private String email;
    private String userId;
    private String wxCode;

    public UpdateEmailAndWeiBean(String email, String userId, String wxCode) {
        this.email = email;
        this.userId = userId;
        this.wxCode = wxCode;
    }
}
