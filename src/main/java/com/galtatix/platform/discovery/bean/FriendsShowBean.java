package com.galtatix.platform.discovery.bean;

/**
 * 朋友圈动态
 */
public class FriendsShowBean {
}
