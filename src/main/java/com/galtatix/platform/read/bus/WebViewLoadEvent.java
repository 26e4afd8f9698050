/*
 * Carries no data; the event's class alone is the message.
 */
package com.galtatix.platform.read.bus;

public class WebViewLoadEvent {
}
