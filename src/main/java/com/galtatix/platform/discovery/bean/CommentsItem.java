package com.galtatix.platform.discovery.bean;

/**
 * 朋友圈评论
 */
public class CommentsItem {
}
