package com.galtatix.platform.bean;

/**
 * 登录结果：用户ID，是否已完成注册（"1"）
 */
public class LoginBean {
    private String userId;
    private String register;

    public String getUserId() {
        return userId;
    }

    public String getRegister() {
        return register;
    }
}
