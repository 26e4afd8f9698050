/*
 * Groups shared int codes: an HTTP success status and several app-defined markers described below.
 * Each constant's name simply repeats its value.
 */
package com.galtatix.platform.utils;

public class ResponseCode {
    /**
     * http状态码
     */
    public static final int CODE_200 =200;
    /**
     * 删除问题标识1031
     */
    public static final int CODE_1031 =1031;
    /**
     * 删除意见标识1211
     */
    public static final int CODE_1211 =1211;
    /**
     * 删除展示标识1041
     */
    public static final int CODE_1041 =1041;
    /**
     * 修改名片按钮
     */
    public static final int CODE_1000 =1000;
    /**
     * 刷新融资进度
     */
    public static final int CODE_1002 =1002;

}
