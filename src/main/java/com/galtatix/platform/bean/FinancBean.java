package com.galtatix.platform.bean;

/**
 * 融资阶段 / 标签
 */
public class FinancBean {
    public boolean ischeck;
    private String name;
    private String financingId;

    public String getName() {
        return name;
    }

    public String getFinancingId() {
        return financingId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFinancingId(String financingId) {
        this.financingId = financingId;
    }
}
