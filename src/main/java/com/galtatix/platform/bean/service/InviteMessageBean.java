package com.galtatix.platform.bean.service;

import java.util.List;

/**
 * 邀请消息
 */
public class InviteMessageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String senderImg;
        private String senderName;
        private String senderCompany;
        private String createTime;
        private String type;
        private String typeName;
        private String title;

        public String getSenderImg() {
            return senderImg;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderCompany() {
            return senderCompany;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTitle() {
            return title;
        }
    }
}
