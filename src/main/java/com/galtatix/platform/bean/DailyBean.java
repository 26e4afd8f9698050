package com.galtatix.platform.bean;

/**
 * 每日数据
 */
public class DailyBean {
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
