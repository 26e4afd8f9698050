package com.galtatix.platform.app.utils;

import android.util.Log;

public class MyLogger {
    private static final String TAG = "MyLogger";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
