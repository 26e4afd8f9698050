/*
 * Holds the state of one vote topic: an admire number, a support number and a view value for each
 * of the pros and cons sides, plus the topic, a status, a userSupport value and a view count. All
 * of these are strings except ringId, which is a long and so reads 0 until set, while the string
 * fields read null.
 */
package com.galtatix.platform.bean.service;

public class VoteInfoBean {

    private String consAdmireNum;
    private String consSupportNum;
    private String consView;
    private String prosAdmireNum;
    private String prosSupportNum;
    private String prosView;
    /**
     * Typed long here, while VoteChooseRequestBean and VoteOpinionRequestBean carry ringId as a
     * String, so passing this id into either of them needs a conversion such as String.valueOf.
     */
    private long ringId;
    private String status;
    private String topic;
    private String userSupport;
    /**
     * Kept as a string like the other counts, so callers must parse it before comparing or adding
     * it.
     */
    private String  viewCount;

    public String getConsAdmireNum() {
        return consAdmireNum;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setConsAdmireNum(String consAdmireNum) {
        this.consAdmireNum = consAdmireNum;
    }

    public String getConsSupportNum() {
        return consSupportNum;
    }

    public void setConsSupportNum(String consSupportNum) {
        this.consSupportNum = consSupportNum;
    }

    public String getConsView() {
        return consView;
    }

    public void setConsView(String consView) {
        this.consView = consView;
    }

    public String getProsAdmireNum() {
        return prosAdmireNum;
    }

    public void setProsAdmireNum(String prosAdmireNum) {
        this.prosAdmireNum = prosAdmireNum;
    }

    public String getProsSupportNum() {
        return prosSupportNum;
    }

    public void setProsSupportNum(String prosSupportNum) {
        this.prosSupportNum = prosSupportNum;
    }

    public String getProsView() {
        return prosView;
    }

    public void setProsView(String prosView) {
        this.prosView = prosView;
    }

    public long getRingId() {
        return ringId;
    }

    public void setRingId(long ringId) {
        this.ringId = ringId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getUserSupport() {
        return userSupport;
    }

    public void setUserSupport(String userSupport) {
        this.userSupport = userSupport;
    }
}
