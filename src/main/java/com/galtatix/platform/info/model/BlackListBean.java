package com.galtatix.platform.info.model;

/**
 * 黑名单
 */
public class BlackListBean {

    public static class ResultBean {

        public static class ListBean {
            private String nickName;
            private String imgUrl;
            private String address;

            public String getNickName() {
                return nickName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
