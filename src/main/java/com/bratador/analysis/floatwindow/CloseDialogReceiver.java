/*
 * Reacts to the system close-system-dialogs broadcast by reading its "reason" extra. The Home key
 * hides the floating window through FloatWindowManager, while the recent-apps and lock reasons are
 * only logged.
 */
package com.bratador.analysis.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bratador.analysis.Logger;

/**
 * 监听系统"关闭系统窗口"的广播
 */
public class CloseDialogReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.logDebug(CloseDialogReceiver.class, "onReceive: action: " + action);
        // Any other action is logged and ignored.
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra("reason");
            Logger.logDebug(CloseDialogReceiver.class, "from: " + reason);
            // The literal is on the left of each comparison, so a missing reason extra simply
            // matches nothing.
            if ("homekey".equals(reason)) {
                //Home按键
                Logger.logDebug(CloseDialogReceiver.class, "Home Key");

                //隐藏悬浮窗
                FloatWindowManager.getInstance().hideFloatWindow();

            } else if ("recentapps".equals(reason)) {
                // 长按Home键 或者 activity切换键
                Logger.logDebug(CloseDialogReceiver.class, "long press home key or activity switch");
            } else if ("lock".equals(reason)) {
                // 锁屏
                Logger.logDebug(CloseDialogReceiver.class, "lock");
            }
        }
    }
}
