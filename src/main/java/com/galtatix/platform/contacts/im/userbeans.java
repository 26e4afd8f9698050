package com.galtatix.platform.contacts.im;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class userbeans {
    @Id
    public long id;
    public String userName;
    public int age;
}
