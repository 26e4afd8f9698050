/*
 * Lazily created singleton that starts FloatWindowService and relays show and hide requests to a
 * single registered FloatWindowCallback.
 */
package com.bratador.analysis.floatwindow;

import android.content.Context;
import android.content.Intent;

import com.bratador.analysis.FloatWindowService;

/*
 * FloatWindowService 管理类
 */

public class FloatWindowManager {

    private static FloatWindowManager instance;

    /**
     * Creates the instance on the first call, without synchronization.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * 开启悬浮窗服务
     */
    public void startFloatService(Context context) {
        context.startService(new Intent(context, FloatWindowService.class));
    }

    /**
     * 设置回调
     */
    public void setCallback(FloatWindowCallback callback) {
        // Replaces any earlier callback; passing null turns show and hide into no-ops.
        this.callback = callback;
    }

    /**
     * 显示 悬浮窗面板
     */
    public void showFloatWindow() {
        // Without a registered callback, the request is silently dropped.
        if (callback == null) {
            return;
        }
        callback.onShow();
    }

    /**
     * 隐藏悬浮窗面板
     */
    public void hideFloatWindow() {
        if (callback == null) {
            return;
        }
        callback.onHide();
    }

    //回调监听接口引用
    private FloatWindowCallback callback;

}
