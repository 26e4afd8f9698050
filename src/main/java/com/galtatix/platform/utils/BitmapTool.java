/*
 * Shrinks images in two stages: getBitmapFormUri reads only the size of an image behind a content
 * Uri, decodes it at a reduced sample size, then passes the result to compressImage. compressImage
 * re-encodes it as JPEG at falling quality until it fits about 100 KB and decodes it again.
 * compressImageToFile runs a similar loop with a 500 KB target and writes the bytes to external
 * storage, and recycleBitmap frees bitmaps the caller no longer needs.
 */
package com.galtatix.platform.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapTool{
    /**
     * 从相册获取的照片Uri转换为压缩的Bitmap
     *
     * @param activity
     * @param uri
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws FileNotFoundException, IOException {
        InputStream input = activity.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, which is
        // why the stream is opened a second time below for the real decode.
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // The decoder leaves -1 in the sizes when the stream cannot be read as an image.
        if ((originalWidth == -1) || (originalHeight == -1)) return null;
        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比例
        int be = 1;//be=1表示不缩放
        // Only the longer side is compared with its limit: a 3000x2000 landscape image gives be =
        // (int)(3000/480) = 6, a 1080x1920 portrait gives (int)(1920/800) = 2, and a square image
        // matches neither branch and stays at 1.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        // The cast truncates, so a 600-pixel-wide landscape image still gets 1, meaning no
        // subsampling.
        if (be <= 0) be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        input = activity.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        // The subsampled bitmap also goes through the quality loop, so the returned image carries
        // JPEG artefacts.
        bitmap = compressImage(bitmap);//再进行质量压缩
        return bitmap;
    }

    /**
     * 质量压缩
     *
     * @param bitmap
     * @return
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);//质量压缩方法这里100表示不压缩，把压缩后的数据存放到baos中

        // Integer division keeps the loop running while the output is 101 KB or more; quality goes
        // 100, 90 and down to 10, and the loop ends once options reaches 0 even if the data is
        // still larger.
        while (byteArrayOutputStream.toByteArray().length / 1024 > 100 && options > 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            byteArrayOutputStream.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap newBitmap = BitmapFactory.decodeStream(inputStream, null, null);//把ByteArrayInputStream数据生成图片
        return newBitmap;
    }

    /**
     * 质量压缩并保存文件
     *
     * @param bitmap
     */
    public static File compressImageToFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 50;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Here quality drops before each re-encode, so the values tried run 50, 40, 30, 20, 10, 0
        // until the data is 500 KB or less in whole kilobytes.
        while (baos.toByteArray().length / 1024 > 500 && options > 0) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            int length = baos.toByteArray().length;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        // The name is the current time to the second, so two calls in the same second target the
        // same file.
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");

        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                // A failure while opening or writing the file returns null, so callers must check
                // the result before using it.
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /** 回收bitmap可以变长传递参数,也可以传递数组 */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // A null array, null entries and already recycled bitmaps are all skipped, so the same
        // bitmaps may be passed more than once.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }
}
