package com.galtatix.platform.bean.service;

import java.util.List;

/**
 * 最新问题
 */
public class NewsProblemBean {
    private String questionId;
    private String userId;
    private String name;
    private String imgUrl;
    private String company;
    private String post;
    private String title;
    private String content;
    private String deliver;
    private List<UserViewDtoListBean> userViewDtoList;

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getPost() {
        return post;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDeliver() {
        return deliver;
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
