package com.bratador.analysis;

import java.net.URLDecoder;
import java.net.URLEncoder;

class UrlEncoder {

    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            Logger.logThrowable(UrlEncoder.class, e);
        }
        return "";
    }

    public static String decode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            Logger.logThrowable(UrlEncoder.class, e);
        }
        return str;
    }
}
