package com.galtatix.platform.contacts.im;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 登录信息
 */
@Entity
public class LoginInfoDB {
    @Id
    long id;
    String token;
    String mobileNum;
    String nickName;
    String pushAlias;
    int gender;
    long userId;
    String avatar;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPushAlias() {
        return pushAlias;
    }

    public int getGender() {
        return gender;
    }

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }
}
