package com.galtatix.platform.app.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    /**
     * 质量压缩为字节数组
     *
     * @param bitmap
     * @param maxKb 最大大小(kb)
     * @return
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 >= maxKb && options > 10) {
            baos.reset();
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return baos.toByteArray();
    }
}
