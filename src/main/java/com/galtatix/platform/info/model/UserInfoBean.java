package com.galtatix.platform.info.model;

/**
 * 用户信息
 */
public class UserInfoBean {

    public static class ResultBean {
    }
}
