package com.galtatix.platform.contacts.im;

/**
 * Holds only the target user's id, set once at construction.
 */
class CardMessage {
    public String targetId;

    public CardMessage(String userId) {
        this.targetId = userId;
    }
}
