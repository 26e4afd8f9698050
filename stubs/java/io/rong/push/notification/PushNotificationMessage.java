// Stand-in for RongCloud IM 2.x push (io.rong.push): its service cannot be had. A pushed message:
// the conversation it belongs to and its text.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {

    private final String targetId;
    private final String pushContent;

    public PushNotificationMessage(String targetId, String pushContent) {
        this.targetId = targetId;
        this.pushContent = pushContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushContent() {
        return pushContent;
    }
}
