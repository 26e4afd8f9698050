/*
 * A plain mutable holder for user profile attributes. Every value is a String with no validation
 * or conversion, and each field stays null until its setter is called.
 */
package com.bratador.analysis;

public class UserBean {
    private String userId;
    private String userRegisterChannel;
    private String userSex;
    /**
     * Age, level and the other attributes are stored as the caller gives them, so any numeric
     * parsing or checking is left to the code that reads them.
     */
    private String userAge;
    private String userType;
    private String userLevel;
    private String userProvince;
    private String userCity;

    public UserBean() {
    }

    /**
     * Returns null when setUserAge was never called; the other getters behave the same way.
     */
    public String getUserAge() {
        return this.userAge;
    }

    public String getUserCity() {
        return this.userCity;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserLevel() {
        return this.userLevel;
    }

    public String getUserProvince() {
        return this.userProvince;
    }

    public String getUserRegisterChannel() {
        return this.userRegisterChannel;
    }

    public String getUserSex() {
        return this.userSex;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setUserAge(String str) {
        this.userAge = str;
    }

    public void setUserCity(String str) {
        this.userCity = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setUserLevel(String str) {
        this.userLevel = str;
    }

    public void setUserProvince(String str) {
        this.userProvince = str;
    }

    public void setUserRegisterChannel(String str) {
        this.userRegisterChannel = str;
    }

    public void setUserSex(String str) {
        this.userSex = str;
    }

    public void setUserType(String str) {
        this.userType = str;
    }
}
