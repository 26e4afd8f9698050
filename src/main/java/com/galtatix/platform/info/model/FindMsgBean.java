package com.galtatix.platform.info.model;

/**
 * 发现消息
 */
public class FindMsgBean {

    public static class ResultBean {

        public static class PageBean {
        }

        public static class ListBean {
        }
    }
}
