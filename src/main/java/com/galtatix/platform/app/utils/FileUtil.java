package com.galtatix.platform.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil {
    /**
     * 当前时间，用于文件命名
     */
    public static String formateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return format.format(new Date(System.currentTimeMillis()));
    }
}
