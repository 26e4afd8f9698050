package com.galtatix.platform.bean.service;

import java.util.List;

/**
 * 互动消息
 */
public class InteractMessageBean {
    private List<InteractMessageChildBean> list;

    public List<InteractMessageChildBean> getList() {
        return list;
    }
}
