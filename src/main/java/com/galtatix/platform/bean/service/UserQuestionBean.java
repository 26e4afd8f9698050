package com.galtatix.platform.bean.service;

import java.util.List;

/**
 * 用户的问题
 */
public class UserQuestionBean {
    private String questionId;
    private String title;
    private String comments;
    private List<UserViewDtoListBean> userViewDtoList;

    public String getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public String getComments() {
        return comments;
    }

    public List<UserViewDtoListBean> getUserViewDtoList() {
        return userViewDtoList;
    }

    public static class UserViewDtoListBean {
        private String viewContent;
        private String imgUrl;

        public String getViewContent() {
            return viewContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
