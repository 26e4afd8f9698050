/*
 * Describes one version of an experiment: its id and name, whether it is the enabled one, the page
 * string in appVersion, and a map of per-element edits keyed by tag id. ABTestViewHelper treats
 * the first enabled version as current and stores ABTestViewBean edits into this map.
 */
package com.bratador.analysis.abtest;

import android.widget.TextView;

import java.util.HashMap;

/**
 * <p>模块描述：   AB实验  版本 数据实体</p>
 */

public class ABTestVersion {

    private String versionId = "";

    private TextView textView;

    private String versionName = "";
    private String appVersion = "";
    private boolean enabled;

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Returned directly by getElements, so the helper mutates this map in place; saving the same
     * tag id again replaces the earlier bean.
     */
    private HashMap<String,ABTestViewBean> elements = new HashMap<>();

    public String getVersionId() {
        return versionId;
    }
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public HashMap<String,ABTestViewBean> getElements() {
        return elements;
    }



}
