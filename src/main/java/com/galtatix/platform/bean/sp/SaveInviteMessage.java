package com.galtatix.platform.bean.sp;

/**
 * 邀请回答的问题/话题
 */
public class SaveInviteMessage {
    private String parentId;
    private String type;

    public SaveInviteMessage(String parentId, String type) {
        this.parentId = parentId;
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public String getType() {
        return type;
    }
}
