package com.bratador.analysis;

/**
 * 一条上报事件的内容,由 QueryBuilder 组装成上报参数。
 */
class DeviceInfoBean {
    private String eventType = "";
    private String pageTitle = "";
    private String viewPath = "";
    private String viewText = "";
    private String viewId = "";
    private String eventName = "";
    private String eventValue = "";
    private String crashInfo = "";
    private String errorType = "";
    private String errorMessage = "";
    private String location = "";
    private String typeId = "";

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setCrashInfo(String crashInfo) {
        this.crashInfo = crashInfo;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getViewPath() {
        return viewPath;
    }

    public String getViewText() {
        return viewText;
    }

    public String getViewId() {
        return viewId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getCrashInfo() {
        return crashInfo;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
