package com.galtatix.platform.read.bean;

/**
 * 阅读频道
 */
public class ChannelBean {

    public static class ResultBean {
    }
}
