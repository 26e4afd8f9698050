/*
 * Holds one experiment: an id, the page string kept in appVersion, and a mutable list of
 * ABTestVersion entries. getTestId/setTestId and getUrl/setUrl read and write the same two fields
 * as the experimentId and appVersion accessors, so either pair of names can be used
 * interchangeably.
 */
package com.bratador.analysis.abtest;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>模块描述： AB实验数据实体 </p>
 */

public class ABTestExperiment {




    private String experimentId = "";

    private String appVersion="";

    /**
     * Returned directly by both getVersions and getVersionList, so callers add to or edit this
     * same list in place.
     */
    private List<ABTestVersion> versions = new ArrayList<>();

    public String getExperimentId() {
        return experimentId;
    }

    public String getAppVersion() {
        return appVersion;
    }




    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public List<ABTestVersion> getVersions() {
        return versions;
    }

    public List<ABTestVersion> getVersionList() {
        return versions;
    }

    public String getTestId() {
        return experimentId;
    }

    public void setTestId(String testId) {
        this.experimentId = testId;
    }

    /**
     * 实验所在页面
     */
    public String getUrl() {
        return appVersion;
    }

    public void setUrl(String url) {
        this.appVersion = url;
    }





}
