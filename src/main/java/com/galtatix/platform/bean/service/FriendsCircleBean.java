package com.galtatix.platform.bean.service;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 人脉圈 / 推荐动态（type 1:观点 2:回答问题 3:话题观点）
 */
public class FriendsCircleBean extends ProblemOpinionListBean implements MultiItemEntity {
    private String type;

    @Override
    public int getItemType() {
        return Integer.parseInt(type);
    }
}
