/*
 * Handles push notifications delivered through the Rong push receiver. On arrival and on click, it
 * logs one fixed word at error level and returns false, without reading the context or the
 * message.
 */
package com.galtatix.platform.contacts.im;

import android.content.Context;

import com.galtatix.platform.app.utils.MyLogger;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class IMNotificationReceiver extends PushMessageReceiver {

    private static final String TAG ="DemoNotificationReceive";

    /**
     * 接收推送
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        MyLogger.e("Arrived");
        return false;
    }

    /**
     * 点击推送消息
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        MyLogger.e("clicked");
        return false;
    }

}
