/*
 * Immutable pair of a title string and a value string, both fixed once the constructor runs.
 */
package com.galtatix.platform.info.model;

//传递省市县
public class EventChangeInfo {

    public final String title;
    public final String value;

    public EventChangeInfo(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
