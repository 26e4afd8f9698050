package com.galtatix.platform.contacts.im;

import static com.galtatix.platform.AppTestSupport.await;
import static com.galtatix.platform.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.galtatix.platform.AppTestSupport;
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.ui.activity.UserHomeActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A private chat started from another user's home page: the message sent shows in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void privateChatFromUserHomeShowsSentMessage() throws Exception {
        String other = RxHttpUtils.createApi(ApiService.class).login("13800000001").blockingFirst().getData().getUserId();
        AppTestSupport.logIn();
        Application app = RuntimeEnvironment.getApplication();
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class,
                new Intent(app, UserHomeActivity.class).putExtra("UserHoem_userID", other)).setup().get();
        await(() -> "李娜".equals(((TextView) home.findViewById(R.id.tv_name)).getText().toString()));

        tap(home.findViewById(R.id.tv_sent_msg));
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("李娜", conversation.tbTitle.getText().toString());
        await(() -> RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        ((EditText) conversation.findViewById(R.id.et_message)).setText("你好，想聊聊云帆智能客服");
        tap(conversation.findViewById(R.id.tv_send));
        ListView messages = conversation.findViewById(R.id.lv_message);
        assertEquals(1, messages.getCount());
        assertEquals("你好，想聊聊云帆智能客服", messages.getItemAtPosition(0));
    }
}
