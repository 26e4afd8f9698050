package com.bratador.analysis;

/**
 * 一条上报事件的内容,由 QueryBuilder 组装成上报参数。
 * 调用方沿用的设置方法名与读取方法名不同: setImei 写事件类型, setNetworkType 写异常信息,
 * 点击事件的 setImsi 写控件路径(标签), setModel 写控件标识(abTest标签), setResolution 写点击坐标。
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

    public void setImei(String eventType) {
        this.eventType = eventType;
    }

    public void setNetworkType(String crashInfo) {
        this.crashInfo = crashInfo;
    }

    public void setImsi(String viewPath) {
        this.viewPath = viewPath;
    }

    public void setModel(String viewId) {
        this.viewId = viewId;
    }

    public void setResolution(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setBrand(String location) {
        this.location = location;
    }

    public void setOsVersion(String typeId) {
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
