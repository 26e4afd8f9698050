/*
 * Static entry point of an analytics and A/B-test SDK. init reads the app key and channel from the
 * manifest meta-data and stores them. It then queues online-config, start-data and experiment
 * fetches, registers activity lifecycle callbacks and installs a crash handler. Most other methods
 * return early until init has set the initialized flag, then hand their work to a reporter or
 * client class on a cached thread pool; onPause and onResume instead use a single-thread executor
 * so page events keep their order. The lifecycle callbacks count resumed activities and use
 * delayed handler messages to react when the app goes to the background. A launch URI whose scheme
 * is "sjk." plus the app key switches the SDK into a floating-window tool mode, either "/mobile"
 * or an A/B preview built from server data, with shared state kept in SjkConstants and
 * ConfigManager.
 */
package com.bratador.analysis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bratador.analysis.abtest.ABTestExperiment;
import com.bratador.analysis.abtest.ABTestVersion;
import com.bratador.analysis.abtest.ABTestViewBean;
import com.bratador.analysis.abtest.ABTestViewHelper;
import com.bratador.analysis.floatwindow.FloatWindowManager;
import com.bratador.analysis.floatwindow.PermissionChecker;

/**
 * All members are static and no instance is ever created here, so the state below lives as long as
 * the process and is shared by every caller.
 */
public class SjkAgent {
    /**
     * Cached pool for one-off network and reporting tasks. Tasks submitted here may run at the
     * same time on different threads, so two calls made one after the other are not guaranteed to
     * run or finish in that order.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Single worker that runs the onPause and onResume tasks in the order they were submitted. It
     * is also the only thread that reads or creates sessionTracker, which is why the lazy null
     * check there needs no lock.
     */
    private static final ExecutorService sessionExecutor = Executors.newSingleThreadExecutor();
    /**
     * Holds the last context passed to saveAppContext; being weak, it does not keep an activity
     * alive. Background tasks call get() when they run, not when they are queued, so they see
     * whichever context was stored most recently at that moment.
     */
    protected static WeakReference<Context> appContextRef;
    @SuppressLint("StaticFieldLeak")
    private static PageLifecycleReporter sessionTracker;
    /**
     * Set only by init, and only after an app key was found in the manifest meta-data; nothing in
     * this class sets it back to false. While it is false, the gated entry points log "sdk is not
     * init!" and return without doing anything else.
     */
    private static boolean initialized;
    /**
     * Created in init and used to deliver the delayed messages 1, 2 and 3 that init's
     * handleMessage switches on.
     */
    private static Handler mainHandler;

    /**
     * setDefaultReportPolicy stores these values as integers: POST_ONSTART as 0, POST_NOW as 1 and
     * POST_INTERVAL as 2.
     */
    public enum ReportPolicy {

        POST_ONSTART,
        POST_NOW,
        POST_INTERVAL

    }

    public enum LogLevel {

        Info,
        Debug,
        Warn,
        Error,
        Verbose

    }

    /**
     * 检测是否有需要上传的回放文件
     */
    static void uploadPlaybackFiles() {
        // Runs only outside tool mode and only when the stored playback flag is on. It is reached
        // through message 3, which init posts 3000 ms after setup, so by then appContextRef holds
        // the init context or a later activity.
        if (!SjkConstants.isToBMode && ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_START)) {
            // listFiles returns null when the directory does not exist or cannot be listed, and
            // the check below absorbs that. An existing empty directory gives a zero-length array,
            // so nothing is posted.
            File[] files = new File(AnalysisHelper.getPlaybackVideoDir(appContextRef.get())).listFiles();
            if (files != null) {
                int length = files.length;
                Logger.logDebug(SjkAgent.class, "ftp  allFiles = " + length);
                // isUploadingPlaybackVideo is set to true inside the upload task, so once an
                // upload has started, a later pass through here does not post the files again.
                if (files.length > 0 && !SjkConstants.isUploadingPlaybackVideo) {
                    postPlaybackVideoEvents(files);
                }
            }
        }
    }

    /**
     * 保存Context
     */
    static void saveAppContext(final Context context) {
        // A null context is ignored, so the previously stored reference is kept rather than
        // cleared. Every non-null call replaces the reference, whether it is an activity or the
        // application.
        if (context == null) {
            return;
        }
        try {
            appContextRef = new WeakReference<>(context);
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "updateContent err  = ", e);
        }
    }

    /**
     * Stores one attribute under the key prefixed with "a_": key "plan" with value "pro" is saved
     * as "a_plan" → "pro". The context is saved before the key check, so even a rejected call
     * still updates appContextRef.
     */
    public static void setAttribute(Context context, String key, String value) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            // TextUtils.isEmpty rejects both null and "". The value itself is not checked and may
            // be null or empty.
            if (TextUtils.isEmpty(key)) {
                Logger.logError(SjkAgent.class, "Valid Attribute key is required");
                return;
            }
            AnalysisHelper.saveAttribute("a_" + key, value);
            Logger.logInfo(SjkAgent.class, "set attribute success!");
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "setAttribute err  = ", e);
        }
    }

    /**
     * Map form of setAttribute. It copies every entry into a new map with each key prefixed by
     * "a_" and saves them all in one call, leaving the caller's map unchanged. A null key becomes
     * "a_null" through string concatenation.
     */
    public static void setAttribute(Context context, HashMap<String, String> attributeMap) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            if (attributeMap == null || attributeMap.isEmpty()) {
                Logger.logError(SjkAgent.class, "Valid Attribute key is required");
                return;
            }
            // Copying into a fresh map keeps the prefixing off the caller's map. Because the
            // source keys are distinct, the prefixed keys are distinct too, so no entry overwrites
            // another.
            HashMap<String, String> stringHashMap = new HashMap<>();
            Iterator<Map.Entry<String, String>> iter = attributeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String key = "a_" + entry.getKey();
                String value = entry.getValue();
                stringHashMap.put(key, value);
            }
            AnalysisHelper.saveAttributes(stringHashMap);
            Logger.logInfo(SjkAgent.class, "set attribute map success!");
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "setAttribute err  = ", e);
        }
    }

    /**
     * 设置sdk默认上报策略
     */
    static void setDefaultReportPolicy(Context context, ReportPolicy policy) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            // The enum is kept in SjkConstants for in-process use, and the mapped integer is also
            // written to ConfigManager as the stored setting.
            SjkConstants.reportPolicy = policy;
            int defaultReportPolicy;
            // POST_ONSTART gives 0. Any other value, null included, first gives 1, and
            // POST_INTERVAL is then overwritten with 2. For example, POST_INTERVAL goes 1 then 2,
            // and POST_NOW stays 1.
            if (policy == ReportPolicy.POST_ONSTART) {
                defaultReportPolicy = 0;
            } else {
                defaultReportPolicy = 1;
            }
            if (policy == ReportPolicy.POST_INTERVAL) {
                defaultReportPolicy = 2;
            }
            ConfigManager.getInstance().putInt(ConfigManager.ConfigKey.DEFAULT_REPORT_POLICY
                    , defaultReportPolicy);
            // String.valueOf prints "null" for a null policy instead of throwing, so the debug log
            // still works in that case.
            String reportPolicy = String.valueOf(policy);
            Logger.logDebug(SjkAgent.class, "setDefaultReportPolicy = " + reportPolicy);
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "setDefaultReportPolicy err  = ", e);
        }
    }

    /**
     * 设置sdk debug 是否使用
     */
    public static void setDebugEnabled(boolean isDebug) {
        try {
            // Unlike the other setters, this one has no initialized check, so the flag can be set
            // before init runs.
            SjkConstants.debugEnabled = isDebug;
            Logger.logInfo(SjkAgent.class, "set debug module success");
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "setDebugEnabled err  = ", e);
        }
    }

    /**
     * 自定义事件触发接口
     *
     * @param eventType 事件类型
     */
    public static void postEvent(Context context, final String eventType, final HashMap<String, String> eventParam) {
        // Validation and the context save happen on the calling thread; building and sending the
        // event happens later on the pool.
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            // Rejects null and empty event types. eventParam may be null and is passed to
            // EventInfoPoster unchanged.
            if (TextUtils.isEmpty(eventType)) {
                Logger.logError(SjkAgent.class, "Valid eventType is required");
                return;
            }
            // The task captures eventType and the eventParam reference. The map is not copied, so
            // any change the caller makes to it before the task runs is visible to the poster.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postEvent(event_id)");
                    EventInfoPoster poster = new EventInfoPoster(appContextRef.get(), eventParam);
                    DeviceInfoBean bean = new DeviceInfoBean();
                    bean.setEventType(eventType);
                    poster.reportEventInfo(bean);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postEvent err  = ", e);
        }
    }

    /**
     * Package-level form for events already packed into a DeviceInfoBean. It uses the
     * EventInfoPoster constructor without a parameter map, so any extra data must already be
     * inside the bean.
     */
    static void postEvent(Context context, final DeviceInfoBean bean) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postEvent(event_id)");
                    EventInfoPoster poster = new EventInfoPoster(appContextRef.get());
                    poster.reportEventInfo(bean);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postEvent err  = ", e);
        }
    }

    /**
     * Wraps a plain event type in a new DeviceInfoBean and defers to the bean overload of
     * postEvent, which does the initialized check and the context save. Unlike the public
     * postEvent, an empty type is not rejected here.
     */
    static void postEventType(Context context, String eventType) {
        try {
            DeviceInfoBean nativeEventBean = new DeviceInfoBean();
            //eventTag
            nativeEventBean.setEventType(eventType);
            SjkAgent.postEvent(context, nativeEventBean);
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postEvent(Context context, final String eventType)  err  = ", e);
        }
    }

    /**
     * Uses the context passed in rather than appContextRef, and does not save it, so crash
     * reporting never replaces the stored context.
     */
    static void postCrashInfo(final Context context, final DeviceInfoBean bean) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    CrashInfoPoster mPoster = new CrashInfoPoster(context);
                    mPoster.reportCrashInfo(bean);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postCrashInfo err  = ", e);
        }
    }

    /**
     * The raw HashMap is handed unchanged to JsInfoPoster on the pool; its key and value types are
     * not checked here.
     */
    static void postJsData(Context context, final HashMap dataMap) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    JsInfoPoster mPoster = new JsInfoPoster(appContextRef.get());
                    mPoster.reportJsInfo(dataMap);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postJsData err  = ", e);
        }
    }

    /**
     * Has no context parameter, so the poster gets whatever appContextRef holds when the task
     * runs.
     */
    static void postPlaybackInfoEvent(final DeviceInfoBean bean) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postPlaybackInfoEvent(eventBean)");
                    PlaybackEventPoster poster = new PlaybackEventPoster(appContextRef.get());
                    poster.reportPlaybackEvent(bean);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postPlaybackInfoEvent err  = ", e);
        }
    }

    /**
     * The callback is passed to MarkReporter untouched. This method returns as soon as the report
     * is queued, so any result reaches the caller only through that callback.
     */
    static void postMark(final MarkBean bean, final AbTestCallback callback) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MarkReporter poster = new MarkReporter(appContextRef.get(), callback);
                    poster.report(bean);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postMark err  = ", e);
        }
    }

    /**
     * Same flow as postMark, but the report goes through MarkBarChartReporter.
     */
    static void postMarkBarChart(final MarkBean bean, final AbTestCallback callback) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MarkBarChartReporter reporter = new MarkBarChartReporter(appContextRef.get(), callback);
                    reporter.report(bean);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postMarkBarChart err  = ", e);
        }
    }

    /**
     * Two gates run on the calling thread before anything is queued: the initialized flag, and a
     * Wi-Fi check on the stored context. On any other network the call logs and returns, and the
     * files are offered again only the next time uploadPlaybackFiles is called.
     */
    static void postPlaybackVideoEvents(final File[] files) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            if (!AnalysisHelper.isNetworkWifi(appContextRef.get())) {
                Logger.logDebug(SjkAgent.class, "network is not wifi");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The flag is raised before FtpUploader starts, so uploadPlaybackFiles treats
                    // an upload as in progress for as long as uploadFiles runs. The files uploaded
                    // are the array listed by the caller; the directory is not read again here.
                    SjkConstants.isUploadingPlaybackVideo = true;
                    Logger.logDebug(SjkAgent.class, "Call postPlaybackVideoEvent(eventBean)");
                    FtpUploader poster = new FtpUploader();
                    poster.uploadFiles(files);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postPlaybackVideoEvent err  = ", e);
        }
    }

    /**
     * Fetches online configuration through ConfigUpdater on the pool. handleLaunchUri calls this
     * before entering either tool mode.
     */
    static void refreshOnlineConfig() {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call updateOnlineConfig");
                    ConfigUpdater updater = new ConfigUpdater(appContextRef.get());
                    updater.updateOnlineConfig();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "updateOnlineConfig err  = ", e);
        }
    }

    /**
     * Runs the same ConfigUpdater.updateOnlineConfig step as refreshOnlineConfig; init is the
     * caller of this one.
     */
    static void refreshOnlineSettings() {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call updateOnlineConfig");
                    ConfigUpdater updater = new ConfigUpdater(appContextRef.get());
                    updater.updateOnlineConfig();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "updateOnlineConfig err  = ", e);
        }
    }

    /**
     * Asks ConfigUpdater to send the UTM data, on the pool.
     */
    static void updateUtmConfig() {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call updateUTMConfig");
                    ConfigUpdater updater = new ConfigUpdater(appContextRef.get());
                    updater.postUtmInfo();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "updateUTMConfig err  = ", e);
        }
    }

    /**
     * Sends the start-up app data through AppDataKvReporter. init queues it right after the online
     * settings request, but both share the cached pool and may run in either order.
     */
    static void postStartAppDataKv() {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    AppDataKvReporter poster = new AppDataKvReporter(appContextRef.get());
                    poster.postStartAppData();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postStartAppDataKv err  = ", e);
        }
    }

    /**
     * Downloads every experiment and turns each one into an ABTestExperiment appended to
     * SjkConstants.abTestManager. init triggers this only when the stored A/B-test flag is on and
     * the SDK is not in tool mode.
     */
    static void postAbTestGetAllTestContent() {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postABTestGetAllTestContent");
                    AbTestClient abTestNetTool = new AbTestClient(appContextRef.get(), new AbTestCallback() {
                        @Override
                        public void onSuccess(ResponseData bean) {
                            //获取abtest实验信息成功
                            try {
                                // The response data must be the text of a JSON array. Each element
                                // is read as a string and parsed again as an object. A failure at
                                // this level jumps to the outer catch, which ends the loop but
                                // keeps the experiments already appended.
                                JSONArray testListJsonArray = new JSONArray(bean.getData());
                                for (int i = 0; i < testListJsonArray.length(); i++) {
                                    JSONObject testJsonObject = new JSONObject(testListJsonArray.getString(i));
                                    ABTestExperiment abTestExperimentBean = new ABTestExperiment();
                                    // test_id and url are required: getString throws JSONException
                                    // when either is absent, which abandons this experiment and
                                    // every one after it.
                                    abTestExperimentBean.setTestId(testJsonObject.getString("test_id"));
                                    abTestExperimentBean.setUrl(testJsonObject.getString("url"));

                                    JSONArray versionsJsonArray = null;
                                    // A broken or absent versions field is caught right here, so
                                    // the experiment is still appended, just with no versions.
                                    try {
                                        versionsJsonArray = new JSONArray(testJsonObject.getString("versions"));
                                    } catch (JSONException e) {
                                        Logger.logThrowable(SjkAgent.class, e);
                                    }

                                    if (versionsJsonArray != null && versionsJsonArray.length() > 0) {
                                        for (int ii = 0; ii < versionsJsonArray.length(); ii++) {
                                            JSONObject versionJsonObject = new JSONObject(versionsJsonArray.getString(ii));
                                            ABTestVersion abTestVersionBean = new ABTestVersion();
                                            // Every version starts disabled, and nothing in this
                                            // parser enables any of them.
                                            abTestVersionBean.setEnabled(false);
                                            abTestVersionBean.setVersionId(versionJsonObject.getString("version_id"));

                                            //遍历versionConfig节点
                                            try {
                                                // Errors from version_config or from any number
                                                // field are caught after the element loop, not per
                                                // element. Example: three elements where the second
                                                // has color "red". The first element is stored,
                                                // parsing stops at the second, the third is never
                                                // read, and the version is still added with one
                                                // element.
                                                JSONArray configJsonArray = new JSONArray(versionJsonObject.getString("version_config"));
                                                if (configJsonArray.length() > 0) {
                                                    for (int yy = 0; yy < configJsonArray.length(); yy++) {
                                                        JSONObject elementJsonObject = new JSONObject(configJsonArray.getString(yy));

                                                        String tag = elementJsonObject.getString("element_tag");
                                                        // Elements with an empty tag are skipped. The tag is
                                                        // the key in the version's element map, so a
                                                        // repeated tag replaces the earlier element. The
                                                        // element's app version is set to the experiment
                                                        // url.
                                                        if (!TextUtils.isEmpty(tag)) {
                                                            ABTestViewBean abTestElementBean = new ABTestViewBean();
                                                            abTestElementBean.setTagId(tag);
                                                            abTestElementBean.setAppVersion(abTestExperimentBean.getUrl());

                                                            String text = elementJsonObject.getString("text");
                                                            // Each property follows one rule: an empty string
                                                            // means the version leaves that property alone (flag
                                                            // false, value not set); otherwise the flag is set
                                                            // and the value stored. For instance, width "" keeps
                                                            // widthChanged false, while width "120" sets it true
                                                            // with 120. A key that is absent is not treated as
                                                            // empty, because getString throws.
                                                            if (text.isEmpty()) {
                                                                abTestElementBean.setTextChanged(false);
                                                            } else {
                                                                abTestElementBean.setTextChanged(true);
                                                                abTestElementBean.setText(text);
                                                            }

                                                            String color = elementJsonObject.getString("color");
                                                            if (color.isEmpty()) {
                                                                abTestElementBean.setTextColorChanged(false);
                                                            } else {
                                                                abTestElementBean.setTextColorChanged(true);
                                                                // Color values must be decimal integer text as
                                                                // Integer.parseInt reads it; text such as "#FF0000"
                                                                // throws NumberFormatException and ends this
                                                                // version's element loop.
                                                                abTestElementBean.setTextColor(Integer.parseInt(color));
                                                            }

                                                            String fontSize = elementJsonObject.getString("font_size");
                                                            if (fontSize.isEmpty()) {
                                                                abTestElementBean.setTextSizeChanged(false);
                                                            } else {
                                                                abTestElementBean.setTextSizeChanged(true);
                                                                abTestElementBean.setTextSize(Integer.parseInt(fontSize));
                                                            }

                                                            String familyName = elementJsonObject.getString("font_family");
                                                            if (familyName.isEmpty()) {
                                                                abTestElementBean.setTypefaceChanged(false);
                                                            } else {
                                                                abTestElementBean.setTypefaceChanged(true);
                                                                abTestElementBean.setTypeface(familyName);
                                                            }

                                                            String backgroundColor = elementJsonObject.getString("background_color");
                                                            if (backgroundColor.isEmpty()) {
                                                                abTestElementBean.setBackgroundChanged(false);
                                                            } else {
                                                                abTestElementBean.setBackgroundChanged(true);
                                                                abTestElementBean.setBackgroundColor(Integer.parseInt(backgroundColor));
                                                            }

                                                            String width = elementJsonObject.getString("width");
                                                            if (width.isEmpty()) {
                                                                abTestElementBean.setWidthChanged(false);
                                                            } else {
                                                                abTestElementBean.setWidthChanged(true);
                                                                abTestElementBean.setWidth(Integer.parseInt(width));
                                                            }

                                                            String height = elementJsonObject.getString("height");
                                                            if (height.isEmpty()) {
                                                                abTestElementBean.setHeightChanged(false);
                                                            } else {
                                                                abTestElementBean.setHeightChanged(true);
                                                                abTestElementBean.setHeight(Integer.parseInt(height));
                                                            }

                                                            String x = elementJsonObject.getString("x");
                                                            if (x.isEmpty()) {
                                                                abTestElementBean.setXChanged(false);
                                                            } else {
                                                                abTestElementBean.setXChanged(true);
                                                                abTestElementBean.setX(Integer.parseInt(x));
                                                            }

                                                            String y = elementJsonObject.getString("y");
                                                            if (y.isEmpty()) {
                                                                abTestElementBean.setYChanged(false);
                                                            } else {
                                                                abTestElementBean.setYChanged(true);
                                                                abTestElementBean.setY(Integer.parseInt(y));
                                                            }

                                                            abTestVersionBean.getElements().put(abTestElementBean.getTagId(), abTestElementBean);
                                                        }
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                Logger.logThrowable(SjkAgent.class, e);
                                            } catch (NumberFormatException e) {
                                                Logger.logThrowable(SjkAgent.class, e);
                                            }

                                            // The version is appended even when element parsing
                                            // stopped early, keeping whatever elements were stored
                                            // before the error.
                                            abTestExperimentBean.getVersions().add(abTestVersionBean);

                                            String abTestExperimentUrl = abTestExperimentBean.getUrl();
                                            Logger.logDebug(SjkAgent.class, "abTestExperimentBean.getUrl()  = " + abTestExperimentUrl);
                                        }
                                    }

                                    // Appends to the shared experiment list. This method does not
                                    // remove earlier entries, so each call adds its experiments
                                    // after whatever is already there.
                                    SjkConstants.abTestManager.getExperiments().add(abTestExperimentBean);
                                }
                            } catch (JSONException e) {
                                Logger.logInfo(SjkAgent.class, "testListJsonArray  err = ", e);
                            }
                        }

                        // Failure only logs the server message; no retry is queued and the
                        // experiment list is left as it was.
                        @Override
                        public void onFailure(ResponseData bean) {
                            String data = bean.getMessage();
                            Logger.logError(SjkAgent.class, "postABTestGetAllTestContent callbackInfo err  = " + data);
                        }
                    });

                    // The request runs on this pool thread; all handling of the result happens in
                    // the callback above.
                    abTestNetTool.postAllTestContent();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postABTestGetAllTestContent err  = ", e);
        }
    }

    /**
     * Fetches a single test's content. handleLaunchUri passes the callback that parses it and
     * enters A/B tool mode. The test id is not a parameter: handleLaunchUri stores it in
     * SjkConstants.abTestConfig just before calling this.
     */
    static void postAbTestGetTestContent(final AbTestCallback callback) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postABTestGetTestContent");
                    AbTestClient abTestNetTool = new AbTestClient(appContextRef.get(), callback);
                    abTestNetTool.postGetTest();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postABTestGetTestContent err  = ", e);
        }
    }

    /**
     * Only the callback passes through here; AbTestClient.postSaveVersions runs on the pool with
     * no other arguments from this method.
     */
    static void postAbTestSaveVersionContent(final AbTestCallback callback) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postABTestSaveVersionContent");
                    AbTestClient abTestNetTool = new AbTestClient(appContextRef.get(), callback);
                    abTestNetTool.postSaveVersions();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postABTestSaveVersionContent err  = ", e);
        }
    }

    /**
     * Builds a LoginRequester from phone and code on the pool, calls its login, and passes
     * listener along to receive the result.
     */
    static void postOnlineConfigUpdate(final String phone, final String code, final AbTestCallback listener) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call updateOnlineConfig");
                    LoginRequester tool = new LoginRequester(appContextRef.get(), phone, code, listener);
                    tool.login();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postLogin err  = ", e);
        }
    }

    /**
     * Queues AbTestClient.postAddVersion on the pool; the listener is its only input from here.
     */
    static void postAbTestAddVersion(final AbTestCallback listener) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postABTestAddVersion");
                    AbTestClient tool = new AbTestClient(appContextRef.get(), listener);
                    tool.postAddVersion();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postABTestAddVersion err  = ", e);
        }
    }

    /**
     * Queues AbTestClient.postDeleteVersion on the pool, with the same pattern as
     * postAbTestAddVersion.
     */
    static void postAbTestDeleteVersion(final AbTestCallback listener) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(SjkAgent.class, "Call postABTestDeleteVersion");
                    AbTestClient tool = new AbTestClient(appContextRef.get(), listener);
                    tool.postDeleteVersion();
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "postABTestDeleteVersion err  = ", e);
        }
    }

    /**
     * 传入需要设置的用户信息
     *
     * @param userBean 用户信息字段
     */
    public static void bindUserInfo(Context context, UserBean userBean) {
        // The userBean is handed to AnalysisHelper.saveUserInfo as given, on the calling thread
        // rather than the pool.
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            Logger.logInfo(SjkAgent.class, "Bind user info success");
            AnalysisHelper.saveUserInfo(userBean);
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "bindUserInfo err  = ", e);
        }
    }

    /**
     * One-time setup. The steps before the app-key lookup (config manager, device info, toast
     * helper and handler) run even when the key is absent; since initialized then stays false, a
     * later init call repeats them. The lifecycle callbacks are registered only when the context
     * is an Application.
     */
    @SuppressLint("HandlerLeak")
    public static void init(final Context context) {
        try {
            // Re-entry check. The log says success because an earlier call already completed
            // setup.
            if (initialized) {
                Logger.logInfo(SjkAgent.class, "bratador sdk initial success!");
                return;
            }

            //初始化配置管理器
            ConfigManager.getInstance().init(context);

            //初始化设备信息
            DeviceInfo.init(context);

            //初始化ToastUtils工具
            ToastUtils2.getInstance().init(context);

            //初始化mainHandler
            mainHandler = new Handler() {
                // The no-argument Handler binds to the Looper of the thread running init, so init
                // must run on a thread with a Looper, normally the main thread. All three messages
                // are handled on that thread.
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    int activityCount = SjkConstants.activityCount;
                    int what = msg.what;
                    Logger.logDebug(SjkAgent.class, "handleMessage  SjkConstants.activityCount = " + activityCount + "   msg.what = " + what);

                    // Each case reads activityCount when the message is delivered, not when it was
                    // sent. Message 1 (tool mode) hides the floating window and message 2 (normal
                    // mode) does the background bookkeeping, both only if no activity resumed
                    // during the 200 ms delay. Message 3 runs the playback upload check.
                    switch (msg.what) {
                        case 1:
                            if (SjkConstants.activityCount == 0) {
                                Logger.logDebug(FloatWindowService.class, "bindService = onActivityPaused -- com.bratador.analysis visible = false");
                                FloatWindowManager manager = FloatWindowManager.getInstance();
                                manager.hideFloatWindow();
                            }
                            break;

                        case 2:
                            if (SjkConstants.activityCount == 0) {
                                //应用退出至后台
                                AnalysisHelper.setStartTime(0L);
                                // Clearing isStartVideoPlaybackService lets the next resume in
                                // normal mode start VideoPlaybackService again. It is cleared only
                                // while the playback flag is on, which is the same condition under
                                // which the resume callback starts the service.
                                boolean videoPlayback = ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_START);
                                Logger.logDebug(SjkAgent.class, " onActivityPaused1    PLAYBACK_VIDEO_CONFIG_IS_START = " + videoPlayback);
                                if (videoPlayback) {
                                    Logger.logDebug(SjkAgent.class, " onActivityPaused2    PLAYBACK_VIDEO_CONFIG_IS_START = " + videoPlayback);
                                    SjkConstants.isStartVideoPlaybackService = false;
                                }
                            }
                            break;

                        case 3:
                            //检测是否有需要上传的文件
                            uploadPlaybackFiles();
                            break;
                    }
                }
            };

            //获取appKey
            ApplicationInfo appInfo;
            // Reads the host app's manifest meta-data. Any failure here returns before initialized
            // is set, so every gated entry point stays disabled.
            try {
                PackageManager pm = context.getPackageManager();
                appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.logError(SjkAgent.class, "appKey  are required");
                return;
            }
            if (appInfo == null) {
                Logger.logError(SjkAgent.class, "get appInfo fail" + " ,请配置AppKey");
                return;
            }
            Bundle bundle = appInfo.metaData;
            if (bundle == null) {
                Logger.logError(SjkAgent.class, "get metaData fail" + " ,请配置AppKey");
                return;
            }

            String appKey;
            // The key is read with Bundle.get and toString, so numeric meta-data is accepted as
            // well: an integer 12345 becomes the key "12345".
            Object appKeyObj = bundle.get("BRATADOR_APPKEY");
            if (appKeyObj == null) {
                Logger.logError(SjkAgent.class, "appKey  are required");
                return;
            }
            appKey = appKeyObj.toString();
            if (TextUtils.isEmpty(appKey)) {
                Logger.logError(SjkAgent.class, "appKey  are required");
                return;
            }

            // initialized is raised before the rest of setup. If a later step throws, the outer
            // catch logs it, and the SDK stays marked initialized with that step and all later
            // ones skipped.
            initialized = true;
            saveAppContext(context);
            ConfigManager.getInstance().putString(ConfigManager.ConfigKey.APP_KEY, appKey);
            // The launch scheme is derived from the key: app key "k1" gives "sjk.k1", which
            // handleLaunchUri compares against incoming URI schemes.
            String urlScheme = "sjk." + appKey;
            ConfigManager.getInstance().putString(ConfigManager.ConfigKey.APP_SCHEME, urlScheme);

            //获取应用来源渠道
            String appChannel = "";
            // An absent channel is not fatal. It is logged and stored as an empty string, so
            // APP_CHANNEL is written either way.
            Object channelObj = bundle.get("BRATADOR_CHANNEL");
            if (channelObj == null) {
                Logger.logError(SjkAgent.class, "appChannel  are required");
            } else {
                appChannel = channelObj.toString();
            }
            if (TextUtils.isEmpty(appChannel)) {
                Logger.logError(SjkAgent.class, "appChannel  are required");
                appChannel = "";
            }
            ConfigManager.getInstance().putString(ConfigManager.ConfigKey.APP_CHANNEL, appChannel);

            AnalysisHelper.init(context);

            // These network tasks are queued only after initialized is true; otherwise each would
            // stop at its own initialized check.
            refreshOnlineSettings();

            // 启动时上送APP数据KV接口
            postStartAppDataKv();

            // The full experiment list is fetched at start only when the stored A/B flag is on and
            // the SDK is not already in tool mode.
            if (ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.ABTEST_CONFIG_IS_START) && !SjkConstants.isToBMode)
                postAbTestGetAllTestContent();

            //监听回调生命周期
            try {
                // The cast throws ClassCastException when init receives an Activity or another
                // non-Application context. The inner catch logs it, and the callbacks below
                // (activity count, floating window, A/B views, playback service) never run, while
                // the crash handler is still installed.
                Application application = (Application) context;
                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {
                        Logger.logDebug(SjkAgent.class, "onActivityCreated()");
                        AnalysisHelper.onActivityCreated();
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        Logger.logDebug(SjkAgent.class, "onActivityStarted()");
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        Logger.logDebug(AopInterceptor.class, "3333---system启动onResume");
                        AnalysisHelper.onActivityResumed();

                        ActivityTracker tracker = ActivityTracker.getInstance();
                        tracker.setCurrentActivity(activity);

                        String activityLocalClassName = activity.getLocalClassName();
                        Logger.logDebug(SjkAgent.class, "onActivityResumed() -- activity.getLocalClassName() = " + activityLocalClassName);

                        //排除SDK自身的页面
                        if (!activity.getLocalClassName().contains("com.bratador.analysis"))
                        {
                            // SDK activities are not stored as the context. getLocalClassName
                            // keeps the fully qualified name for classes outside the app's
                            // package, which is what lets the contains test match the SDK's own
                            // activities.
                            saveAppContext(activity);
                        }

                        // Incremented on every resume and decremented on every pause. A value of 0
                        // when a delayed message is handled means no activity came back to the
                        // foreground within the delay.
                        SjkConstants.activityCount++;
                        int activityCount = SjkConstants.activityCount;
                        Logger.logDebug(SjkAgent.class, "onActivityResumed    SjkConstants.activityCount = " + activityCount);

                        // The launch URI is checked on every resume while not in tool mode. Once
                        // handleLaunchUri turns isToBMode on, later resumes skip this check.
                        if (!SjkConstants.isToBMode)
                            //判断abtest相关参数，并获取配置信息
                            handleLaunchUri(activity);

                        boolean isToBMode = SjkConstants.isToBMode;
                        Logger.logDebug(SjkAgent.class, "onActivityResumed    SjkConstants.isToBMode = " + isToBMode);
                        // In tool mode, the floating window is hidden over SDK pages and shown
                        // over app pages. In A/B mode (toolMode 2) the preview views are applied
                        // again on every app-page resume.
                        if (SjkConstants.isToBMode) {
                            if (activity.getLocalClassName().contains("com.bratador.analysis")) {
                                Logger.logDebug(FloatWindowService.class, "bindService = onActivityResumed -- com.bratador.analysis visible = false");
                                FloatWindowManager manager = FloatWindowManager.getInstance();
                                manager.hideFloatWindow();
                            } else {
                                Logger.logDebug(FloatWindowService.class, "bindService = onActivityResumed -- com.bratador.analysis visible = true");
                                FloatWindowManager manager = FloatWindowManager.getInstance();
                                manager.showFloatWindow();

                                if (SjkConstants.toolMode == 2) {
                                    ABTestViewHelper.applyAbTestViews();
                                }
                            }
                        } else {
                            boolean videoPlayback = ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_START);
                            Logger.logDebug(SjkAgent.class, "onActivityResumed    PLAYBACK_VIDEO_CONFIG_IS_START = " + videoPlayback);
                            // Normal mode: VideoPlaybackService is started at most once until
                            // message 2 clears the flag, then the current experiment UI is applied
                            // when the stored A/B flag is on.
                            if (ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_START)) {
                                boolean startVideoPlaybackService = SjkConstants.isStartVideoPlaybackService;
                                Logger.logDebug(SjkAgent.class, "onActivityResumed    SjkConstants.isStartVideoPlaybackService = " + startVideoPlaybackService);
                                // The flag is set before startService, so another resume before
                                // message 2 arrives does not start the service a second time.
                                if (!SjkConstants.isStartVideoPlaybackService) {
                                    SjkConstants.isStartVideoPlaybackService = true;
                                    Intent intent = new Intent(activity, VideoPlaybackService.class);
                                    activity.startService(intent);
                                }
                            }

                            boolean abTestConfig = ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.ABTEST_CONFIG_IS_START);
                            Logger.logDebug(SjkAgent.class, "onActivityResumed    ABTEST_CONFIG_IS_START = " + abTestConfig);
                            if (ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.ABTEST_CONFIG_IS_START))
                                ABTestViewHelper.applyCurrentExperimentUI();
                        }

                        Logger.logDebug(AopInterceptor.class, "4444---system启动onResume");
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        String localClassName = activity.getLocalClassName();
                        Logger.logDebug(SjkAgent.class, "onActivityPaused()-- activity.getLocalClassName() = " + localClassName);

                        // Decremented before the message is queued, so the handler sees the new
                        // count. The 200 ms delay gives the next activity's resume time to raise
                        // the count again. Example: A pauses (1→0), B resumes 50 ms later (0→1),
                        // and the message at 200 ms sees 1 and does nothing.
                        SjkConstants.activityCount--;

                        if (SjkConstants.isToBMode)
                            mainHandler.sendEmptyMessageDelayed(1, 200);
                        else
                            mainHandler.sendEmptyMessageDelayed(2, 200);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        Logger.logDebug(SjkAgent.class, "onActivityStopped()");
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                        Logger.logDebug(SjkAgent.class, "onActivitySaveInstanceState()");
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        Logger.logDebug(SjkAgent.class, "onActivityDestroyed()");
                    }
                });
            } catch (Exception e) {
                Logger.logInfo(SjkAgent.class, "bratador  sdk init registerActivityLifecycleCallbacks err  = ", e);
            }

            //获取全局异常捕获信息
            try {
                // The crash handler becomes the process-wide default for uncaught exceptions,
                // replacing whatever default was set before. It is installed even when lifecycle
                // registration failed above.
                CrashHandler crashHandler = CrashHandler.getInstance();
                crashHandler.init(context);
                Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            } catch (Exception e) {
                Logger.logInfo(SjkAgent.class, "bratador  sdk init crashHandler err  = ", e);
            }

            //发送消息
            mainHandler.sendEmptyMessageDelayed(3, 3000);

            // By now, message 3 is queued to run uploadPlaybackFiles 3000 ms later on the
            // handler's thread, after the start-up network tasks have been handed to the pool.
            Logger.logInfo(SjkAgent.class, "bratador  sdk initial success!");
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "bratador  sdk init err  = ", e);
        }
    }

    /**
     * Manual page-tracking hook, separate from the lifecycle callbacks init registers. The context
     * is saved on the calling thread, then the PageLifecycleReporter call runs on sessionExecutor
     * after any earlier onPause or onResume task.
     */
    public static void onPause(final Context context) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            sessionExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (sessionTracker == null)
                        sessionTracker = new PageLifecycleReporter(appContextRef.get());

                    // The context passed to the reporter is read again from appContextRef. If
                    // another call stored a context in between, the reporter gets that newer
                    // context rather than this call's.
                    sessionTracker.onPause(appContextRef.get());
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "onPause err  = ", e);
        }
    }

    /**
     * Mirror of onPause that calls the reporter's onResume. Both share one tracker, and the single
     * worker keeps their calls in submission order.
     */
    public static void onResume(final Context context) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            sessionExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (sessionTracker == null)
                        sessionTracker = new PageLifecycleReporter(appContextRef.get());

                    sessionTracker.onResume(appContextRef.get());
                }
            });
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "onResume err  = ", e);
        }
    }

    /**
     * Enables JavaScript on the given WebView and exposes an App2JavaScript instance, built from
     * the passed context, under the name SjkMobile. Scripts in pages loaded after this can call
     * its exposed methods. As with any WebView call, this has to run on the WebView's thread.
     */
    public static void trackWebView(final Context context, WebView webView) {
        try {
            if (!initialized) {
                Logger.logError(SjkAgent.class, "sdk is not init!");
                return;
            }
            saveAppContext(context);
            if (webView == null) {
                Logger.logError(SjkAgent.class, "webView is null");
                return;
            }
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new App2JavaScript(context), "SjkMobile");
        } catch (Exception e) {
            Logger.logInfo(SjkAgent.class, "trackWebView err  = ", e);
        }
    }

    /**
     * Reads the data URI of the resumed activity's intent. When its scheme matches the stored
     * APP_SCHEME, it enters a tool mode: "/abtest" with a testid query fetches and parses that
     * test, and "/mobile" starts the floating window directly. Any other path, an empty testid or
     * a different scheme leaves state unchanged. Since the intent stays with the activity, each
     * resume of that activity repeats the check until tool mode is on.
     */
    private static void handleLaunchUri(final Context context) {
        Logger.logDebug(MarkViewUtil.class, "MarkViewUtil startSdkService()");
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = activity.getIntent();
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri == null) {
                    Logger.logDebug(MarkViewUtil.class, "Uri is empty ");
                    return;
                } else {
                    String scheme = uri.getScheme();
                    if (TextUtils.isEmpty(scheme)) {
                        Logger.logDebug(MarkViewUtil.class, "Uri scheme is empty ");
                        return;
                    } else {
                        // Only URIs built from "sjk." plus this app's key get past this point; the
                        // comparison is exact and case-sensitive.
                        if (!scheme.equals(ConfigManager.getInstance().getString(ConfigManager.ConfigKey.APP_SCHEME)))
                            return;

                        String path = TextUtils.isEmpty(uri.getHost()) ? uri.getPath() : "/" + uri.getHost() + uri.getPath();
                        if (TextUtils.isEmpty(path)) {
                            Logger.logDebug(MarkViewUtil.class, "Uri path is empty ");
                            return;
                        } else {
                            Logger.logDebug(MarkViewUtil.class, "Uri scheme  = " + scheme + "    Uri path = " + path);

                            if ("/abtest".equals(path)) {
                                //启动实验

                                //获取查询参数
                                String testId = uri.getQueryParameter("testid");
                                if (TextUtils.isEmpty(testId)) {
                                    Logger.logDebug(MarkViewUtil.class, "Uri query testId is empty ");
                                    return;
                                } else {
                                    // The test id goes into the shared config before the fetch,
                                    // because postAbTestGetTestContent takes no id. A config
                                    // refresh is queued on the same cached pool, so the two
                                    // requests may finish in either order.
                                    refreshOnlineConfig();
                                    SjkConstants.abTestConfig.setTestId(testId);

                                    Logger.logDebug(MarkViewUtil.class, "启动abtest service");
                                    String query = uri.getQuery();
                                    Logger.logDebug(MarkViewUtil.class, "data.getQuery()  = " + query);
                                    boolean isToBMode = SjkConstants.isToBMode;
                                    Logger.logDebug(MarkViewUtil.class, "SjkConstants.isToBMode -- " + isToBMode);

                                    // 请求Abtest参数数据
                                    postAbTestGetTestContent(new AbTestCallback() {
                                        @Override
                                        public void onSuccess(ResponseData bean) {
                                            String data = bean.getData();
                                            Logger.logDebug(MarkViewUtil.class, "获取abtest试验信息成功 -- " + data);

                                            try {
                                                JSONObject abtestJsonObject = null;
                                                try {
                                                    abtestJsonObject = new JSONObject(bean.getData());
                                                } catch (JSONException e) {
                                                    Logger.logThrowable(MarkViewUtil.class, e);
                                                }

                                                String abTestExperimentUrl = abtestJsonObject.getString("url");
                                                // getString turns a JSON null into the text "null",
                                                // so that value is treated the same as an empty url
                                                // and stored as "".
                                                if (!TextUtils.isEmpty(abTestExperimentUrl) && !"null".equals(abTestExperimentUrl))
                                                    SjkConstants.abTestConfig.setUrl(abTestExperimentUrl);
                                                else
                                                    SjkConstants.abTestConfig.setUrl("");

                                                JSONObject originversionJsonObject = null;
                                                try {
                                                    originversionJsonObject = new JSONObject(abtestJsonObject.getString("origin_version"));
                                                } catch (JSONException e) {
                                                    Logger.logThrowable(MarkViewUtil.class, e);
                                                }

                                                JSONArray versionsJsonArray = null;
                                                try {
                                                    versionsJsonArray = new JSONArray(abtestJsonObject.getString("versions"));
                                                } catch (JSONException e) {
                                                    Logger.logThrowable(MarkViewUtil.class, e);
                                                }

                                                // The original version is parsed first because the
                                                // versions below fill each unchanged property from
                                                // the original element with the same tag.
                                                if (originversionJsonObject != null) {
                                                    //处理原始版本
                                                    try {
                                                        originversionJsonObject.getString("version_url");
                                                    } catch (JSONException e) {
                                                        Logger.logThrowable(MarkViewUtil.class, e);
                                                    }

                                                    SjkConstants.originalVersion.setAppVersion(SjkConstants.abTestConfig.getUrl());

                                                    //遍历versionConfig节点
                                                    JSONArray configJsonArray = new JSONArray(originversionJsonObject.getString("version_config"));
                                                    // In the original version, every property is
                                                    // required and parsed as given, with every changed
                                                    // flag false. Width "100" gives 100, and font_size
                                                    // "14.5" gives 14.5 as a float. An empty or
                                                    // non-numeric field throws into the outer catch,
                                                    // which drops the rest of the parse, shows a toast
                                                    // and never enters tool mode.
                                                    for (int i = 0; i < configJsonArray.length(); i++) {

                                                        JSONObject elementJsonObject = new JSONObject(configJsonArray.getString(i));

                                                        String tag = elementJsonObject.getString("element_tag");
                                                        if (!TextUtils.isEmpty(tag)) {
                                                            ABTestViewBean abTestElementBean = new ABTestViewBean();
                                                            abTestElementBean.setTagId(tag);
                                                            abTestElementBean.setAppVersion(SjkConstants.abTestConfig.getUrl());

                                                            abTestElementBean.setTextChanged(false);
                                                            abTestElementBean.setText(elementJsonObject.getString("text"));

                                                            abTestElementBean.setTextColorChanged(false);
                                                            abTestElementBean.setTextColor(Integer.parseInt(elementJsonObject.getString("color")));

                                                            abTestElementBean.setTextSizeChanged(false);
                                                            abTestElementBean.setTextSize(Float.parseFloat(elementJsonObject.getString("font_size")));

                                                            abTestElementBean.setTypefaceChanged(false);
                                                            abTestElementBean.setTypeface(elementJsonObject.getString("font_family"));

                                                            abTestElementBean.setBackgroundChanged(false);
                                                            abTestElementBean.setBackgroundColor(Integer.parseInt(elementJsonObject.getString("background_color")));

                                                            abTestElementBean.setWidthChanged(false);
                                                            abTestElementBean.setWidth(Integer.parseInt(elementJsonObject.getString("width")));

                                                            abTestElementBean.setHeightChanged(false);
                                                            abTestElementBean.setHeight(Integer.parseInt(elementJsonObject.getString("height")));

                                                            abTestElementBean.setXChanged(false);
                                                            abTestElementBean.setX(Integer.parseInt(elementJsonObject.getString("x")));

                                                            abTestElementBean.setYChanged(false);
                                                            abTestElementBean.setY(Integer.parseInt(elementJsonObject.getString("y")));

                                                            // Keyed by tag, so if a tag repeats, the last
                                                            // element with that tag wins.
                                                            SjkConstants.originalVersion.getElements().put(abTestElementBean.getTagId(), abTestElementBean);
                                                        }
                                                    }
                                                }


                                                // Each version starts disabled and takes the shared
                                                // url as its app version. For each property, an
                                                // empty value copies the original element's value
                                                // with the flag false, and a non-empty value is
                                                // parsed and flagged true. Example: original btn1
                                                // has width 100; version width "" gives 100,
                                                // unchanged, and "120" gives 120, changed.
                                                if (versionsJsonArray != null && versionsJsonArray.length() > 0) {
                                                    for (int i = 0; i < versionsJsonArray.length(); i++) {
                                                        JSONObject versionJsonObject = new JSONObject(versionsJsonArray.getString(i));
                                                        ABTestVersion abTestVersionBean = new ABTestVersion();
                                                        abTestVersionBean.setEnabled(false);
                                                        abTestVersionBean.setVersionId(versionJsonObject.getString("version_id"));
                                                        abTestVersionBean.setVersionName(versionJsonObject.getString("version_name"));
                                                        abTestVersionBean.setAppVersion(SjkConstants.abTestConfig.getUrl());

                                                        //遍历versionConfig节点
                                                        JSONArray configJsonArray = new JSONArray(versionJsonObject.getString("version_config"));
                                                        for (int ii = 0; ii < configJsonArray.length(); ii++) {

                                                            JSONObject elementJsonObject = new JSONObject(configJsonArray.getString(ii));

                                                            String tag = elementJsonObject.getString("element_tag");
                                                            if (!TextUtils.isEmpty(tag)) {
                                                                // originBean is the element with the same tag in the
                                                                // original version built above; its values fill
                                                                // every property this version leaves empty.
                                                                ABTestViewBean originBean = SjkConstants.originalVersion.getElements().get(tag);
                                                                ABTestViewBean abTestElementBean = new ABTestViewBean();
                                                                abTestElementBean.setTagId(tag);
                                                                abTestElementBean.setAppVersion(SjkConstants.abTestConfig.getUrl());

                                                                String text = elementJsonObject.getString("text");
                                                                if (text.isEmpty()) {
                                                                    abTestElementBean.setTextChanged(false);
                                                                    abTestElementBean.setText(originBean.getText());
                                                                } else {
                                                                    abTestElementBean.setTextChanged(true);
                                                                    abTestElementBean.setText(text);
                                                                }

                                                                String color = elementJsonObject.getString("color");
                                                                if (color.isEmpty()) {
                                                                    abTestElementBean.setTextColorChanged(false);
                                                                    abTestElementBean.setTextColor(originBean.getTextColor());
                                                                } else {
                                                                    abTestElementBean.setTextColorChanged(true);
                                                                    abTestElementBean.setTextColor(Integer.parseInt(color));
                                                                }

                                                                String fontSize = elementJsonObject.getString("font_size");
                                                                if (fontSize.isEmpty()) {
                                                                    abTestElementBean.setTextSizeChanged(false);
                                                                    abTestElementBean.setTextSize(originBean.getTextSize());
                                                                } else {
                                                                    abTestElementBean.setTextSizeChanged(true);
                                                                    abTestElementBean.setTextSize(Integer.parseInt(fontSize));
                                                                }

                                                                String familyName = elementJsonObject.getString("font_family");
                                                                if (familyName.isEmpty()) {
                                                                    abTestElementBean.setTypefaceChanged(false);
                                                                    abTestElementBean.setTypeface(originBean.getTypeface());
                                                                } else {
                                                                    abTestElementBean.setTypefaceChanged(true);
                                                                    abTestElementBean.setTypeface(familyName);
                                                                }

                                                                String backgroundColor = elementJsonObject.getString("background_color");
                                                                if (backgroundColor.isEmpty()) {
                                                                    abTestElementBean.setBackgroundChanged(false);
                                                                    abTestElementBean.setBackgroundColor(originBean.getBackgroundColor());
                                                                } else {
                                                                    abTestElementBean.setBackgroundChanged(true);
                                                                    abTestElementBean.setBackgroundColor(Integer.parseInt(backgroundColor));
                                                                }

                                                                String width = elementJsonObject.getString("width");
                                                                if (width.isEmpty()) {
                                                                    abTestElementBean.setWidthChanged(false);
                                                                    abTestElementBean.setWidth(originBean.getWidth());
                                                                } else {
                                                                    abTestElementBean.setWidthChanged(true);
                                                                    abTestElementBean.setWidth(Integer.parseInt(width));
                                                                }

                                                                String height = elementJsonObject.getString("height");
                                                                if (height.isEmpty()) {
                                                                    abTestElementBean.setHeightChanged(false);
                                                                    abTestElementBean.setHeight(originBean.getHeight());
                                                                } else {
                                                                    abTestElementBean.setHeightChanged(true);
                                                                    abTestElementBean.setHeight(Integer.parseInt(height));
                                                                }

                                                                String x = elementJsonObject.getString("x");
                                                                if (x.isEmpty()) {
                                                                    abTestElementBean.setXChanged(false);
                                                                    abTestElementBean.setX(originBean.getX());
                                                                } else {
                                                                    abTestElementBean.setXChanged(true);
                                                                    abTestElementBean.setX(Integer.parseInt(x));
                                                                }

                                                                String y = elementJsonObject.getString("y");
                                                                if (y.isEmpty()) {
                                                                    abTestElementBean.setYChanged(false);
                                                                    abTestElementBean.setY(originBean.getY());
                                                                } else {
                                                                    abTestElementBean.setYChanged(true);
                                                                    abTestElementBean.setY(Integer.parseInt(y));
                                                                }

                                                                abTestVersionBean.getElements().put(abTestElementBean.getTagId(), abTestElementBean);
                                                            }
                                                        }

                                                        // Versions are appended to SjkConstants.abTestConfig
                                                        // in the order the server listed them.
                                                        SjkConstants.abTestConfig.getVersions().add(abTestVersionBean);
                                                    }
                                                }

                                                //修改originalVersion属性值
                                                SjkConstants.originalVersion.setEnabled(true);
                                                // Reached only when every parsing step above
                                                // succeeded. The original version is then enabled
                                                // and given the id "-1".
                                                SjkConstants.originalVersion.setVersionId("-1");
                                                SjkConstants.originalVersion.setVersionName("原始版本");

                                                // After pruning, the mode fields are set together.
                                                // toolMode 2 selects the A/B preview in the resume
                                                // callback, and isToBMode routes pauses to message 1
                                                // and stops further launch-URI checks.
                                                ABTestViewHelper.pruneElements();
                                                SjkConstants.toolMode = 2;
                                                SjkConstants.isToBMode = true;
                                                SjkConstants.toolModeStarted = true;

                                                Logger.logDebug(FloatWindowService.class, "startService = SjkAgent");

                                                // The overlay permission is checked only from API 23
                                                // (M) on; below that, the window service starts
                                                // without the check. Without permission, the mode
                                                // flags stay set but no floating window is started.
                                                if (PermissionChecker.getInstance().hasOverlayPermission(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                    FloatWindowManager manager = FloatWindowManager.getInstance();
                                                    manager.startFloatService(context);
                                                    Logger.logDebug(FloatWindowService.class, "bindService = SjkAgent -- 1com.bratador.analysis = true");
                                                } else {
                                                    Logger.logError(FloatWindowService.class, "Permission error");
                                                }
                                            } catch (Exception e) {
                                                Logger.logThrowable(SjkAgent.class, e);
                                                ToastUtils2.getInstance().showText("实验信息解析失败，请扫码重试！");
                                            }
                                        }

                                        // Shows the server message to the user as a toast and
                                        // leaves the mode unchanged; the test id stored before the
                                        // fetch stays in abTestConfig.
                                        @Override
                                        public void onFailure(ResponseData bean) {
                                            String data = bean.getMessage();
                                            Logger.logDebug(SjkAgent.class, "获取abtest试验信息失败 -- " + data);
                                            ToastUtils2.getInstance().showText(bean.getMessage());
                                        }
                                    });
                                }

                            } else if ("/mobile".equals(path)) {
                                //启动圈选
                                Logger.logDebug(MarkViewUtil.class, "启动圈选 service");

                                // Enters tool mode 1 with no request other than the config
                                // refresh. The floating window starts under the same permission
                                // rule as the A/B branch.
                                refreshOnlineConfig();

                                SjkConstants.toolMode = 1;
                                SjkConstants.isToBMode = true;
                                SjkConstants.toolModeStarted = true;

                                if (PermissionChecker.getInstance().hasOverlayPermission(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    FloatWindowManager manager = FloatWindowManager.getInstance();
                                    manager.startFloatService(context);
                                    Logger.logDebug(FloatWindowService.class, "bindService = SjkAgent -- 2com.bratador.analysis = true");
                                } else {
                                    Logger.logError(FloatWindowService.class, "Permission error");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
