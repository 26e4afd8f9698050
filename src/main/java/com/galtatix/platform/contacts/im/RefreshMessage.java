/*
 * Declares an empty package-private class with only a no-argument constructor.
 */
package com.galtatix.platform.contacts.im;

class RefreshMessage {
    public RefreshMessage() {
    }
}
