/*
 * Process-wide mutable settings and runtime flags shared across the SDK as plain public static
 * fields, read and written directly without synchronization. Other classes write into some of them
 * at run time: ConfigUpdater sets the FTP credentials, and CrashHandler clears sessionActive.
 */
package com.bratador.analysis;

import com.bratador.analysis.SjkAgent.LogLevel;
import com.bratador.analysis.SjkAgent.ReportPolicy;
import com.bratador.analysis.abtest.ABTestExperiment;
import com.bratador.analysis.abtest.ABTestVersion;
import com.bratador.analysis.abtest.AbTestManager;

public class SjkConstants {
    public static AbTestManager abTestManager = new AbTestManager();

    public static boolean sessionActive = false;
    public static boolean compressEnabled = true;
    /**
     * Timeouts are in milliseconds, as the names say: 5000 to connect and 3000 to read.
     */
    public static int connectTimeoutMs = 5000;
    public static ABTestExperiment abTestConfig = new ABTestExperiment();
    public static boolean recordingPlayback = false;
    public static boolean debugEnabled;
    /**
     * Passed to HttpUtils.postJson by ConfigUpdater.updateOnlineConfigV2.
     */
    public static boolean encryptEnabled = true;

    public static boolean featureEnabled = false;
    /**
     * Stays empty until a server response to updateOnlineConfig includes ftpInfo.
     */
    public static String ftpPasswd = "";
    public static String ftpUser = "";

    public static LogLevel logLevel = LogLevel.Info;
    public static ABTestVersion originalVersion = new ABTestVersion();

    public static ReportPolicy reportPolicy = ReportPolicy.POST_NOW;
    public static int readTimeoutMs = 3000;
    public static int retryCount = 0;

    public static String separator = "@_@";
    public static boolean sendFlag = false;
    public static int toolMode = 1;

    public static int activityCount = 0;
    public static boolean isToBMode = false;
    public static boolean toolModeStarted = false;
    public static boolean isEditMode = false;
    public static boolean isStartVideoPlaybackService = false;
    public static boolean isUploadingPlaybackVideo = false;
    public static boolean floatWindowEnabled = false;
    public static boolean selectModeEnabled = false;
    public static boolean startMarkStatus = false;
}
