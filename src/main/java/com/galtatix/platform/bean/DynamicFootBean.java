package com.galtatix.platform.bean;

/**
 * 观点底部栏（点赞、评论）
 */
public class DynamicFootBean {
    private String id;
    private String userID;
    private String secondCount;
    private String talkCount;
    private String parentId;
    private boolean click;

    public DynamicFootBean(String id, String userID, String secondCount, String talkCount, String parentId, boolean click) {
        this.id = id;
        this.userID = userID;
        this.secondCount = secondCount;
        this.talkCount = talkCount;
        this.parentId = parentId;
        this.click = click;
    }

    public String getId() {
        return id;
    }

    public String getUserID() {
        return userID;
    }

    public String getSecondCount() {
        return secondCount;
    }

    public String getTalkCount() {
        return talkCount;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isClick() {
        return click;
    }

    public void setSecondCount(String secondCount) {
        this.secondCount = secondCount;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
