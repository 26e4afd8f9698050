package com.bratador.analysis;

import android.util.Log;

/**
 * SDK日志输出,debug级别只在 SjkConstants.debugEnabled 时输出
 */
public class Logger {

    private static final String TAG = "Bratador";

    public static void logDebug(Class<?> clazz, String msg) {
        if (SjkConstants.debugEnabled) {
            Log.d(TAG, clazz.getSimpleName() + ": " + msg);
        }
    }

    public static void debug(Class<?> clazz, String msg) {
        logDebug(clazz, msg);
    }

    public static void logInfo(Class<?> clazz, String msg) {
        Log.i(TAG, clazz.getSimpleName() + ": " + msg);
    }

    public static void logInfo(Class<?> clazz, String msg, Exception e) {
        Log.i(TAG, clazz.getSimpleName() + ": " + msg, e);
    }

    public static void logError(Class<?> clazz, String msg) {
        Log.e(TAG, clazz.getSimpleName() + ": " + msg);
    }

    public static void logErrorWithThrowable(Class<?> clazz, String msg, Throwable th) {
        Log.e(TAG, clazz.getSimpleName() + ": " + msg, th);
    }

    public static void logThrowable(Class<?> clazz, Throwable th) {
        Log.e(TAG, clazz.getSimpleName(), th);
    }
}
