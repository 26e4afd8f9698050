/*
 * Immutable holder pairing a boolean status flag with a path string, both set once in the
 * constructor.
 */
package com.galtatix.platform.info.model;

//change个人信息界面头像
public class EventTouXiangInfo {
    public final boolean isStatus;
    public final String path;

    public EventTouXiangInfo(boolean isStatus, String path) {
        this.isStatus = isStatus;
        this.path = path;
    }

}
