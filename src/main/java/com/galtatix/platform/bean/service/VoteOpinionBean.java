package com.galtatix.platform.bean.service;

/**
 * 话题下的观点（字段同项目下的观点）
 */
public class VoteOpinionBean extends ProjectOpinionListBean {
}
