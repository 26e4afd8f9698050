package com.galtatix.platform.contacts.im;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * 聊天用户信息
 */
@Entity
public class UserData {
    @Id
    public long id;
    @Index
    public String userName;
    public String userId;
    public String portraitUri;
}
