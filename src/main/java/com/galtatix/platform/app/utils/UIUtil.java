package com.galtatix.platform.app.utils;

public class UIUtil {
    /**
     * 每length个字符换一行
     */
    public static String changeLine(String text, int length) {
        StringBuilder builder = new StringBuilder(text);
        for (int i = length; i < builder.length(); i += length + 1) {
            builder.insert(i, "\n");
        }
        return builder.toString();
    }
}
