package com.galtatix.platform.info.model;

/**
 * 漂流瓶消息
 */
public class BottleMsgBean {

    public static class ResultBean {

        public static class PageBean {
        }

        public static class ListBean {
        }
    }
}
