package com.galtatix.platform.contacts.im;

public class ConversationPresenter {

  /**
   * Stored as given; nothing here checks it for null.
   */
  private IViewConversation view;

  public ConversationPresenter(IViewConversation view) {
    this.view = view;
  }
}
