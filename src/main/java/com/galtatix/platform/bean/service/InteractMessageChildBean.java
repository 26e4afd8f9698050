package com.galtatix.platform.bean.service;

/**
 * 互动消息条目（msgType 1:点赞 2:评论 3:回答 4:赞赏；viewType 1:观点 2:问题 3:话题）
 */
public class InteractMessageChildBean {
    private String activityId;
    private String content;
    private String createTime;
    private String msgType;
    private String senderId;
    private String senderImg;
    private String senderName;
    private String senderCompany;
    private String senderPost;
    private String title;
    private String viewType;

    public String getActivityId() {
        return activityId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderImg() {
        return senderImg;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderCompany() {
        return senderCompany;
    }

    public String getSenderPost() {
        return senderPost;
    }

    public String getTitle() {
        return title;
    }

    public String getViewType() {
        return viewType;
    }
}
