package com.galtatix.platform.app;

/**
 * OSS上传结果
 */
public class OssBean {

    public static class ResultBean {
    }
}
