package com.bratador.analysis;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import com.bratador.analysis.ConfigManager.ConfigKey;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 回放录制: 每秒截取当前页面一帧(按配置遮挡输入框),录满配置时长后生成回放文件,
 * 由 SjkAgent.uploadPlaybackFiles 经FTP上传。文件内容为依次排列的 [长度][JPEG] 帧。
 */
public class VideoPlaybackService extends Service {

    private Handler handler = new Handler();
    private File tempFile;
    private DataOutputStream out;
    private long startTime;

    private Runnable captureTask = new Runnable() {
        @Override
        public void run() {
            captureFrame();
            if (System.currentTimeMillis() - startTime < ConfigManager.getInstance().getLong(ConfigKey.PLAYBACK_VIDEO_CONFIG_DURATION_TIME)) {
                handler.postDelayed(this, 1000);
            } else {
                finishRecord();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (out == null) {
            startTime = System.currentTimeMillis();
            ConfigManager.getInstance().putLong(ConfigKey.PLAYBACK_VIDEO_START_TIME, startTime);
            String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(startTime)) + "_" + DeviceInfo.getDeviceId(this);
            tempFile = new File(AnalysisHelper.getPlaybackVideoDir(this), name + ".temp");
            try {
                out = new DataOutputStream(new FileOutputStream(tempFile));
            } catch (IOException e) {
                Logger.logThrowable(VideoPlaybackService.class, e);
                stopSelf();
                return START_NOT_STICKY;
            }
            SjkConstants.recordingPlayback = true;
            handler.post(captureTask);
        }
        return START_NOT_STICKY;
    }

    private void captureFrame() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (ConfigManager.getInstance().getBoolean(ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_HIDE_INPUT)) {
            List<Rect> rects = new ArrayList<>();
            MarkViewUtil.collectEditTextRects(root, rects);
            Paint paint = new Paint();
            paint.setColor(Color.GRAY);
            for (Rect rect : rects) {
                canvas.drawRect(rect, paint);
            }
        }
        try {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            // level 1..3 -> 质量 30/50/70
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10 + 20 * ConfigManager.getInstance().getInt(ConfigKey.PLAYBACK_VIDEO_CONFIG_LEVEL), frame);
            out.writeLong(System.currentTimeMillis() - startTime);
            out.writeInt(frame.size());
            frame.writeTo(out);
        } catch (IOException e) {
            Logger.logThrowable(VideoPlaybackService.class, e);
        }
        bitmap.recycle();
    }

    private void finishRecord() {
        SjkConstants.recordingPlayback = false;
        try {
            out.close();
        } catch (IOException e) {
            Logger.logThrowable(VideoPlaybackService.class, e);
        }
        String name = tempFile.getName().replace(".temp", ".sjkv");
        boolean renamed = tempFile.renameTo(new File(tempFile.getParentFile(), name));
        Logger.logDebug(VideoPlaybackService.class, "playback file " + name + " renamed = " + renamed);
        DeviceInfoBean bean = new DeviceInfoBean();
        bean.setEventType("playback");
        bean.setEventValue(name);
        SjkAgent.postPlaybackInfoEvent(bean);
        out = null;
        stopSelf();
    }
}
