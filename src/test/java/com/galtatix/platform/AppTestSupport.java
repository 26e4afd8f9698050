package com.galtatix.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatix.backend.Backend;
import com.galtatix.platform.container.ContainerActivity;
import butterknife.internal.DebouncingOnClickListener;
import com.xuhuanli.androidutils.sharedpreference.IPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Shared by the app's job tests: the stand-in backend, a logged-in user, waiting for the main thread. */
public final class AppTestSupport {
    /** the seeded registered user's phone (see the README's seed) */
    public static final String PHONE = "13800000000";

    private AppTestSupport() {
    }

    /** starts the backend; call from @BeforeClass, before the Application reads the base URL */
    public static void startBackend() {
        Backend.start();
    }

    /** logs the seeded user in, as LoginActivity does, and returns the user's id */
    public static String logIn() {
        final String[] id = new String[1];
        com.allen.library.RxHttpUtils.createApi(com.galtatix.platform.app.ApiService.class).login(PHONE)
                .subscribe(bean -> id[0] = bean.getData().getUserId());
        IPreference preference = IPreference.prefHolder.getPreference(RuntimeEnvironment.getApplication());
        preference.put("userId", id[0]);
        preference.put("register", "1");
        return id[0];
    }

    /** runs the main looper until the condition holds (work done on io threads comes back to it) */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the main screen of a logged-in user, as the launcher opens it */
    public static ContainerActivity container() {
        // ButterKnife re-enables clicks through a posted task, which a test that ended early never ran
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        logIn();
        return Robolectric.buildActivity(ContainerActivity.class).setup().get();
    }

    /** the activity that the app started last, created from its intent */
    public static <T extends Activity> T follow(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** the row view at a list position, once the list has it */
    public static View item(RecyclerView list, int position) throws Exception {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null && list.findViewHolderForAdapterPosition(position).itemView.isShown());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** taps a control as a user does: reaches it (text is drawn for real, see robolectric.properties), then clicks it */
    public static void tap(View view) {
        reach(view);
        view.performClick();
    }

    /** scrolls a view into view as a user does and fails unless it is then shown, on screen, at least 10 px each way */
    public static void reach(View view) {
        String name = view.toString();
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) { // a list scrolls to its row but not the page around it
                Rect inList = new Rect(0, 0, view.getWidth(), view.getHeight());
                ((RecyclerView) parent).offsetDescendantRectToMyCoords(view, inList);
                ((RecyclerView) parent).requestRectangleOnScreen(inList, true);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight(), view.getWidth() >= 10 && view.getHeight() >= 10);
        Rect visible = new Rect();
        assertTrue(name + " is off screen", view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0);
    }

    /** taps a top tab over a ViewPager, lets its page slide in, and returns the page's list once it has data */
    public static RecyclerView tabList(View screen, int tab) throws Exception {
        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(0);
        tap(strip.getChildAt(tab));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = screen.findViewById(R.id.vp_container);
        pager.computeScroll(); // the frame that ends the page's slide, which Robolectric never draws
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null && ((BaseQuickAdapter) list.getAdapter()).getData().size() > 0);
        return list;
    }

    /** the visible text of a view tree, one line each */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** draws the activity's window to a PNG and returns its path */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
