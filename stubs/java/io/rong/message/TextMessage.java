// Stand-in for RongCloud IM 2.x (io.rong.message): its service cannot be had. A text message's content.
package io.rong.message;

public class TextMessage {

    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }
}
