package com.galtatix.platform;

import static com.galtatix.platform.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.galtatix.platform.container.ContainerActivity;
import com.galtatix.platform.info.view.MyInfoFragment;
import com.galtatix.platform.login.view.LoginActivity;
import com.galtatix.platform.ui.fragment.HomeFragment;
import com.xuhuanli.androidutils.sharedpreference.IPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The program's start: the Application, the launcher (log in), the main screen's five tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    /** The README's start command runs this: it prints the launcher's text and writes its screenshot. */
    @Test
    public void launcherShowsLoginAndLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String text = AppTestSupport.visibleText(login.getWindow().getDecorView());
        File png = AppTestSupport.screenshot(login, "launcher");
        System.out.println("Launcher screen:\n" + text + "Screenshot: " + png);
        assertTrue(text.contains("登录"));

        AppTestSupport.tap(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_phone)).setText(AppTestSupport.PHONE);
        AppTestSupport.tap(login.findViewById(R.id.tv_login));
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        String userId = (String) IPreference.prefHolder.getPreference(app).get("userId", IPreference.DataType.STRING);
        assertFalse(userId.isEmpty());
    }

    @Test
    public void wrongPhoneIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("12345");
        AppTestSupport.tap(login.findViewById(R.id.tv_login));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loggedInUserSkipsLoginAndSwitchesTabs() throws Exception {
        AppTestSupport.logIn();
        Robolectric.buildActivity(LoginActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, next).setup();
        ContainerActivity container = controller.get();
        assertTrue(visible(container, HomeFragment.class));
        AppTestSupport.tap(container.findViewById(R.id.tv_tab_my));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visible(container, MyInfoFragment.class));
        assertFalse(visible(container, HomeFragment.class));

        controller.recreate(); // as on a rotation: the restored tabs are reused, not laid under new ones
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visible(controller.get(), HomeFragment.class));
        assertFalse(visible(controller.get(), MyInfoFragment.class));
    }

    private static boolean visible(ContainerActivity container, Class<?> type) {
        for (Fragment fragment : container.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
