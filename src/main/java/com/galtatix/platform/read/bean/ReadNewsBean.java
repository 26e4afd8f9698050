package com.galtatix.platform.read.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 阅读文章（itemType 2:横向卡片 3:标题）
 */
public class ReadNewsBean implements MultiItemEntity {
    private int itemType;
    private String title;
    private String homeImg;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getHomeImg() {
        return homeImg;
    }
}
