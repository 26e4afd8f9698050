package com.bratador.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.galtatix.platform.R.id.recycle_hot;
import static com.galtatix.platform.R.id.tv_tab_bigstart;
import static com.galtatix.platform.R.id.tv_tab_home;
import static com.galtatix.platform.R.id.web_view;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bratador.analysis.abtest.ColorSelectorView;
import com.galtatix.backend.Backend;
import com.galtatix.backend.SdkFtpServer;
import com.galtatix.backend.SdkHandlers;
import com.galtatix.platform.AppTestSupport;
import com.galtatix.platform.container.ContainerActivity;
import com.galtatix.platform.ui.activity.WebActivity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

/** The analytics SDK's jobs, started by the app's Application, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
    private static File ftpHome;
    private Application app;

    @BeforeClass
    public static void servers() throws Exception {
        Backend.start();
        ftpHome = SdkFtpServer.start();
    }

    @Before
    public void sdk() {
        SdkHandlers.reset();
        app = RuntimeEnvironment.getApplication();
        if (ReflectionHelpers.getField(CrashHandler.getInstance(), "context") != app) {
            // an earlier test's Application started the SDK: start it again on this one
            ReflectionHelpers.setStaticField(SjkAgent.class, "initialized", false);
            SjkAgent.init(app);
        }
    }

    @After
    public void leaveToolMode() {
        SjkConstants.isToBMode = false;
        SjkConstants.isEditMode = false;
        SjkConstants.toolMode = 1;
        SjkConstants.activityCount = 0;
        SjkConstants.isStartVideoPlaybackService = false;
        SjkConstants.recordingPlayback = false;
        SjkConstants.abTestConfig = new com.bratador.analysis.abtest.ABTestExperiment();
        SjkConstants.originalVersion = new com.bratador.analysis.abtest.ABTestVersion();
        // Robolectric renews the window manager for each test; the overlay keeps the one it met first
        ReflectionHelpers.setStaticField(AbTestFloatWindow.class, "windowManager", null);
    }

    @Test
    public void tabClickReachesCollectorWithDeviceAndPage() throws Exception {
        ContainerActivity container = AppTestSupport.container();
        await(() -> event("view"));
        AppTestSupport.tap(container.findViewById(tv_tab_bigstart));
        Map<String, String> e = await(() -> event("BIGSTART_CLICK"));
        assertEquals("galtatix", e.get("a"));
        assertEquals(DeviceInfo.getDeviceId(app), e.get("b"));
        assertEquals(Build.MODEL, e.get("n"));
        assertEquals(DeviceInfo.getScreenResolution(app), e.get("s"));
        assertEquals("official", e.get("k"));
        assertEquals(ContainerActivity.class.getName(), e.get("f"));
        assertEquals("1", e.get("m_1"));
    }

    @Test
    public void pageResumeAndPauseReported() throws Exception {
        ActivityController<ContainerActivity> page = open(null);
        assertEquals(ContainerActivity.class.getName(), await(() -> event("view")).get("f"));
        page.pause();
        assertEquals(ContainerActivity.class.getName(), await(() -> event("leave")).get("f"));
    }

    @Test
    public void uncaughtExceptionReportedAsCrash() throws Exception {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("崩溃测试");
        });
        thread.start();
        thread.join();
        assertTrue(await(() -> event("error")).get("ck").contains("IllegalStateException: 崩溃测试"));
    }

    @Test
    public void markSavedReachesServerAndShowsInBarChart() throws Exception {
        login();
        ContainerActivity page = open("sjk.galtatix://mobile").get();
        ViewGroup floatView = startFloatWindow();
        await(() -> event("view"));
        tap(page);
        await(() -> event("click"));
        AppTestSupport.tap(floatView.findViewById(R.id.open_switch));
        MarkActivity mark = openMark(page);
        ((EditText) mark.findViewById(R.id.select_event_name)).setText("首页标签");
        AppTestSupport.tap(mark.findViewById(R.id.select_event_save));
        await(() -> mark.isFinishing() ? true : null);

        MarkActivity again = openMark(page);
        assertEquals("首页标签", ((EditText) again.findViewById(R.id.select_event_name)).getText().toString());
        int[] clicks = await(() -> {
            int[] values = ReflectionHelpers.getField(again.findViewById(R.id.bar_chart), "values");
            return values[0] > 0 ? values : null;
        });
        assertEquals(1, clicks.length);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void abTestVersionAddedEditedSavedAndApplied() throws Exception {
        login();
        ActivityController<ContainerActivity> controller = open("sjk.galtatix://abtest?testid=1001");
        ContainerActivity page = controller.get();
        TextView tab = page.findViewById(tv_tab_home);
        tab.setTypeface(Typeface.DEFAULT_BOLD);
        ViewGroup floatView = startFloatWindow();
        AppTestSupport.tap(floatView.findViewById(R.id.abtest_add_ll));
        await(() -> SjkConstants.abTestConfig.getVersionList().size() == 1 ? true : null);
        AppTestSupport.tap(floatView.findViewById(R.id.open_switch));
        tap(page);
        Activity edit = next(Activity.class);

        AppTestSupport.tap(edit.findViewById(R.id.abtest_edit_button_text));
        Activity content = next(Activity.class);
        AppTestSupport.tap(content.findViewById(R.id.abtest_content_et));
        confirmDialog("新首页");
        AppTestSupport.tap(content.findViewById(R.id.topbar_submit));

        AppTestSupport.tap(edit.findViewById(R.id.abtest_edit_button_text_color));
        Activity color = next(Activity.class);
        ((ColorSelectorView) color.findViewById(R.id.color_selector_view)).setColor(Color.RED, true);
        AppTestSupport.tap(color.findViewById(R.id.topbar_submit));

        AppTestSupport.tap(edit.findViewById(R.id.abtest_edit_button_text_wh));
        Activity location = next(Activity.class);
        AppTestSupport.tap(location.findViewById(R.id.abtest_content_et_x));
        confirmDialog("20");
        AppTestSupport.tap(location.findViewById(R.id.topbar_submit));

        AppTestSupport.tap(edit.findViewById(R.id.abtest_edit_right_rl));
        controller.pause().resume(); // back on the page, which shows the float window again
        AppTestSupport.tap(floatView.findViewById(R.id.abtest_save_ll));
        JsonObject element = await(() -> {
            JsonArray config = SdkHandlers.test("1001").getAsJsonArray("versions").get(0).getAsJsonObject()
                    .getAsJsonArray("version_config");
            return config.size() == 1 ? config.get(0).getAsJsonObject() : null;
        });
        assertEquals("新首页", element.get("text").getAsString());
        assertEquals(Color.RED, element.get("color").getAsInt());
        assertEquals(20, element.get("x").getAsInt());

        controller.pause().resume();
        assertEquals("新首页", tab.getText().toString());
        assertEquals(Color.RED, tab.getCurrentTextColor());
        assertTrue(tab.getTypeface().isBold()); // the original is put back first, in its own style
    }

    @Test
    public void playbackFileUploadsToFtp() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        await(() -> ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.PLAYBACK_VIDEO_CONFIG_IS_START) ? true : null);
        AppTestSupport.container();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(VideoPlaybackService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(VideoPlaybackService.class, service).create().startCommand(0, 1);
        File dir = new File(AnalysisHelper.getPlaybackVideoDir(app));
        String name = await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            String[] done = dir.list((d, n) -> n.endsWith(".sjkv"));
            return done.length == 1 ? done[0] : null;
        });
        long size = new File(dir, name).length();
        assertTrue(size > 0);

        await(() -> SjkConstants.isUploadingPlaybackVideo ? null : true);
        SjkAgent.uploadPlaybackFiles();
        File uploaded = new File(ftpHome, "galtatix/" + name.substring(0, 4) + "/" + name.substring(4, 6) + "/" + name);
        await(() -> uploaded.length() == size && !new File(dir, name).exists() ? true : null);
    }

    @Test
    public void trackedWebViewPostsThroughBridge() throws Exception {
        ContainerActivity page = AppTestSupport.container();
        AppTestSupport.tap(AppTestSupport.item(page.findViewById(recycle_hot), 0)); // a news row
        WebViewActivity web = AppTestSupport.follow(WebViewActivity.class);
        WebView webView = web.findViewById(web_view);
        App2JavaScript bridge = (App2JavaScript) shadowOf(webView).getJavascriptInterface("SjkMobile");
        bridge.postDataToMobile("e=h5click&f=https%3A%2F%2Fm.example%2Fh5&g=活动页");
        Map<String, String> e = await(() -> event("h5click"));
        assertEquals("https://m.example/h5", e.get("f"));
        assertEquals("活动页", e.get("g"));
        assertEquals(DeviceInfo.getDeviceId(app), e.get("b"));
    }

    private void login() throws Exception {
        final String[] token = new String[1];
        new LoginRequester(app, SdkHandlers.PHONE, SdkHandlers.PASSWORD, new AbTestCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                token[0] = data.getData();
            }

            @Override
            public void onFailure(ResponseData data) {
            }
        }).login();
        await(() -> token[0]);
    }

    /** a logged-in user's main screen, opened by the launcher or by the SDK's deep link */
    private static ActivityController<ContainerActivity> open(String link) {
        AppTestSupport.logIn();
        ShadowSettings.setCanDrawOverlays(true);
        return Robolectric.buildActivity(ContainerActivity.class,
                link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    }

    /** the SDK started FloatWindowService: run it and return its overlay */
    private ViewGroup startFloatWindow() throws Exception {
        Intent intent = await(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            return next != null && next.getComponent().getClassName().equals(FloatWindowService.class.getName()) ? next : null;
        });
        Robolectric.buildService(FloatWindowService.class, intent).create();
        assertTrue(ReflectionHelpers.<Boolean>getStaticField(AbTestFloatWindow.class, "isShowing"));
        return ReflectionHelpers.getStaticField(AbTestFloatWindow.class, "floatView");
    }

    /** touches the home tab */
    private static void tap(Activity page) {
        View tab = page.findViewById(tv_tab_home);
        int[] at = new int[2];
        tab.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] + tab.getWidth() / 2, at[1] + tab.getHeight() / 2, 0));
    }

    private MarkActivity openMark(Activity page) throws Exception {
        tap(page);
        return next(MarkActivity.class);
    }

    private <T extends Activity> T next(Class<T> type) throws Exception {
        Intent intent = await(() -> shadowOf(app).getNextStartedActivity());
        @SuppressWarnings("unchecked")
        Class<T> started = (Class<T>) Class.forName(intent.getComponent().getClassName());
        assertTrue(type.isAssignableFrom(started));
        return Robolectric.buildActivity(started, intent).setup().get();
    }

    /** types into the SDK's input dialog and presses 确定 */
    private static void confirmDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(text);
        AppTestSupport.tap(find(root, TextView.class, "确定"));
    }

    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Map<String, String> event(String type) {
        for (Map<String, String> e : SdkHandlers.events) {
            if (type.equals(e.get("e"))) {
                return e;
            }
        }
        return null;
    }

    /** runs the main looper until the SDK's threads have produced a value */
    private static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        T result;
        while ((result = value.call()) == null) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }
}
