/*
 * Holds a date string and four count values (bottleNum, cardNum, questionNum, relateNum), all kept
 * as strings with plain getters and setters. There is no constructor or validation, so any field
 * not set stays null and no format is enforced on the date or the numbers.
 */
package com.galtatix.platform.bean.service;

public class PresidentDailyBean {

    private String currentDate;
    private String bottleNum;
    private String cardNum;
    private String questionNum;
    private String relateNum;

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getBottleNum() {
        return bottleNum;
    }

    public void setBottleNum(String bottleNum) {
        this.bottleNum = bottleNum;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getRelateNum() {
        return relateNum;
    }

    public void setRelateNum(String relateNum) {
        this.relateNum = relateNum;
    }
}
