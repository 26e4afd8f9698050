/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.galtatix.platform.events;

public class RefreshDiscoveryEvent {
}
