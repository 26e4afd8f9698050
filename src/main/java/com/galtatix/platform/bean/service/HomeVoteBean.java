/*
 * Carries six string values for one vote topic: a count and a view value for each of the pros and
 * cons sides, plus ringId and topic. No constructor is declared, so every field stays null until
 * its setter runs, and because the counts are strings, any arithmetic needs the caller to parse
 * them first.
 */
package com.galtatix.platform.bean.service;

public class HomeVoteBean {

    private String consCount;
    private String consView;
    private String prosCount;
    private String prosView;
    private String ringId;
    private String topic;

    public String getConsCount() {
        return consCount;
    }

    public void setConsCount(String consCount) {
        this.consCount = consCount;
    }

    public String getConsView() {
        return consView;
    }

    public void setConsView(String consView) {
        this.consView = consView;
    }

    public String getProsCount() {
        return prosCount;
    }

    public void setProsCount(String prosCount) {
        this.prosCount = prosCount;
    }

    public String getProsView() {
        return prosView;
    }

    public void setProsView(String prosView) {
        this.prosView = prosView;
    }

    public String getRingId() {
        return ringId;
    }

    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
