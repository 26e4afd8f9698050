package com.galtatix.platform.bean.service;

/**
 * BP上传码
 */
public class BPuploadBean {
    private String codes;

    public String getCodes() {
        return codes;
    }
}
