package com.galtatix.platform.bean.sp;

/**
 * 发表观点的问题/话题（type 2:问题 3:话题，choice:投票选择）
 */
public class SaveOpinionMessage {
    private String parentId;
    private String type;
    private String choice;

    public SaveOpinionMessage(String parentId, String type, String choice) {
        this.parentId = parentId;
        this.type = type;
        this.choice = choice;
    }

    public String getParentId() {
        return parentId;
    }

    public String getType() {
        return type;
    }

    public String getChoice() {
        return choice;
    }
}
