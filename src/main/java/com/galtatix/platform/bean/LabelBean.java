package com.galtatix.platform.bean;

/**
 * 标签
 */
public class LabelBean {
    public boolean ischeck;
    private String name;
    private boolean wealth;

    public LabelBean(String name, boolean ischeck, boolean wealth) {
        this.name = name;
        this.ischeck = ischeck;
        this.wealth = wealth;
    }

}
