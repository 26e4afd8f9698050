/*
 * Holds three counts, financeNum, projectNum and userNum, as strings with plain accessors. With no
 * constructor and no checks, each stays null until set, and any arithmetic needs the caller to
 * parse it.
 */
package com.galtatix.platform.bean.service;

public class RelateCountBean {

    private String financeNum;
    private String projectNum;
    private String userNum;

    public String getFinanceNum() {
        return financeNum;
    }

    public void setFinanceNum(String financeNum) {
        this.financeNum = financeNum;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
