package com.galtatix.platform.info.model;

/**
 * 我的信息
 */
public class MineInfoBean {
}
