package com.galtatix.platform;

import static com.galtatix.platform.AppTestSupport.await;
import static com.galtatix.platform.AppTestSupport.follow;
import static com.galtatix.platform.AppTestSupport.item;
import static com.galtatix.platform.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatix.backend.Backend;
import com.galtatix.platform.contacts.im.ConversationListActivity;
import com.galtatix.platform.container.ContainerActivity;
import com.galtatix.platform.discovery.view.DiscoveryDriftingBottleActivity;
import com.galtatix.platform.info.view.BlackListActivity;
import com.galtatix.platform.info.view.ModifyPhoneActivity;
import com.galtatix.platform.info.view.SettingsActivity;
import com.galtatix.platform.ui.activity.BlacklistActivity;
import com.galtatix.platform.ui.activity.BuyVipActivity;
import com.galtatix.platform.ui.activity.CardMaillingActivity;
import com.galtatix.platform.ui.activity.HesFriendsActivity;
import com.galtatix.platform.ui.activity.HesProjectsActivity;
import com.galtatix.platform.ui.activity.InteractMessageActivity;
import com.galtatix.platform.ui.activity.InviteMessageActivity;
import com.galtatix.platform.ui.activity.MoreSettingActivity;
import com.galtatix.platform.ui.activity.MyCardActivity;
import com.galtatix.platform.ui.activity.MyWealthActivity;
import com.galtatix.platform.ui.activity.ProgressActivity;
import com.galtatix.platform.ui.activity.SystemMessageActivity;
import com.galtatix.platform.ui.activity.UserHomeActivity;
import com.galtatix.platform.ui.activity.VisitorActivity;
import com.galtatix.platform.ui.fragment.ConFriendsFragment;
import com.galtatix.platform.ui.fragment.HesFriendsFragment;
import com.galtatix.platform.ui.fragment.UserOpinFragment;
import com.galtatix.platform.wallet.WithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages and people (Friends tab), a user's home, the "me" tab with settings, phone, wallet, VIP and sharing. */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    /** runs ButterKnife's re-enabling of clicks that the last click posted; it is static and would block the next test */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void friendsTabOpensSystemMessagesBottleContactsAndChatList() throws Exception {
        ContainerActivity c = tab(R.id.tv_tab_friend);
        tap(c.findViewById(R.id.tv_msg_system));
        assertTrue(text(follow(SystemMessageActivity.class)).contains("系统消息"));
        tap(c.findViewById(R.id.iv_bottle));
        follow(DiscoveryDriftingBottleActivity.class);
        tap(c.findViewById(R.id.ll_my_friend));
        follow(CardMaillingActivity.class);
        tap(c.findViewById(R.id.tv_msg_private_chat));
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(),
                app().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    }

    @Test
    public void interactionMessagesAreFilteredByType() throws Exception {
        tap(tab(R.id.tv_tab_friend).findViewById(R.id.tv_msg_interaction));
        InteractMessageActivity a = follow(InteractMessageActivity.class);
        await(() -> text(a).contains("回答了您的问题"));
        tap(item(a.findViewById(R.id.recycler), 0).findViewById(R.id.tv_user_notice_head));
        follow(UserHomeActivity.class);
        tap(a.findViewById(R.id.tb_title));
        ListView list = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        list.performItemClick(null, 1, 1);
        await(() -> !text(a).contains("回答了您的问题"));
        assertTrue(text(a).contains("点赞"));
    }

    @Test
    public void invitationMessagesListWhoInvitedMe() throws Exception {
        tap(tab(R.id.tv_tab_friend).findViewById(R.id.tv_msg_invite));
        InviteMessageActivity a = follow(InviteMessageActivity.class);
        await(() -> text(a).contains("医疗AI如何获得医院的信任？"));
        assertTrue(text(a).contains("李娜"));
    }

    @Test
    public void visitorOpensTheUserHomeWithDataOpinionsProjectsAndChat() throws Exception {
        UserHomeActivity home = userHome("李娜");
        RecyclerView opinions = fragment(home, UserOpinFragment.class).getView().findViewById(R.id.recycler);
        await(() -> opinions.getAdapter() != null && opinions.getAdapter().getItemCount() > 1);
        assertTrue(AppTestSupport.visibleText(item(opinions, 1)).contains("AI 客服今年会迎来规模化落地。")); // scrolled to
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_projects)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_connections)).getText().toString());
        tap(home.findViewById(R.id.rl_pro));
        HesProjectsActivity projects = follow(HesProjectsActivity.class);
        await(() -> text(projects).contains("云帆智能客服"));
        tap(home.findViewById(R.id.tv_sent_msg));
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString().contains("/conversation/"));
    }

    @Test
    public void userHomeFriendsLeadToAFriendsQuestionsAndCommonFriends() throws Exception {
        tap(userHome("李娜").findViewById(R.id.rl_ren));
        HesFriendsActivity friends = follow(HesFriendsActivity.class);
        tapRow(fragment(friends, HesFriendsFragment.class).getView().findViewById(R.id.recycler), "王强");
        UserHomeActivity wang = follow(UserHomeActivity.class);
        tap(wang.findViewById(R.id.ll_tab).findViewById(R.id.ll_tab_weibo));
        await(() -> text(wang).contains("医疗AI如何获得医院的信任？"));
        tap(wang.findViewById(R.id.rl_ren));
        HesFriendsActivity his = follow(HesFriendsActivity.class);
        View common = fragment(his, ConFriendsFragment.class).getView();
        await(() -> AppTestSupport.visibleText(common).contains("李娜"));
    }

    @Test
    public void userHomeMenuPutsTheUserOnTheBlacklist() throws Exception {
        tap(userHome("李娜").findViewById(R.id.iv_menu));
        BlacklistActivity black = follow(BlacklistActivity.class);
        tap(black.findViewById(R.id.tv_black));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("已将该用户加入黑名单", ShadowToast.getTextOfLatestToast());
        assertTrue(black.isFinishing());
    }

    @Test
    public void meTabShowsTheUserAndOpensSettings() throws Exception {
        ContainerActivity c = tab(R.id.tv_tab_my);
        await(() -> text(c).contains("张伟"));
        tap(c.findViewById(R.id.tv_settings));
        SettingsActivity s = follow(SettingsActivity.class);
        tap(s.findViewById(R.id.tv_black_list));
        follow(BlackListActivity.class);
        tap(s.findViewById(R.id.tv_more_setting));
        follow(MoreSettingActivity.class);
    }

    @Test
    public void changesThePhoneNumber() throws Exception {
        ModifyPhoneActivity m = modifyPhone();
        tap(m.findViewById(R.id.tv_next));
        await(() -> Backend.smsCode(AppTestSupport.PHONE) != null && m.findViewById(R.id.modify_phone_2).isShown());
        ((EditText) m.findViewById(R.id.et_input_code)).setText(Backend.smsCode(AppTestSupport.PHONE));
        next(m);
        await(() -> m.findViewById(R.id.et_input_new_phone).isShown());
        ((EditText) m.findViewById(R.id.et_input_new_phone)).setText("13911112222");
        tap(m.findViewById(R.id.tv_get_code));
        await(() -> Backend.smsCode("13911112222") != null);
        ((EditText) m.findViewById(R.id.et_input_code)).setText(Backend.smsCode("13911112222"));
        next(m);
        await(m::isFinishing);
        assertEquals("修改手机成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletPaymentStaysUnpaidAndWithdrawalShowsProgress() throws Exception {
        tap(tab(R.id.tv_tab_my).findViewById(R.id.tv_wallet));
        MyWealthActivity w = follow(MyWealthActivity.class);
        tap(w.findViewById(R.id.r_addproject));
        RecyclerView prices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_price);
        await(() -> prices.getChildCount() > 0);
        tap(prices.getChildAt(0));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(w.findViewById(R.id.tv_right));
        WithdrawActivity d = follow(WithdrawActivity.class);
        tap(d.findViewById(R.id.tv_withdraw));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_money)).setText("100");
        tap(d.findViewById(R.id.tv_withdraw));
        assertTrue(text(follow(ProgressActivity.class)).contains("提现中"));
    }

    @Test
    public void buyVipSelectsTheChosenPlan() throws Exception {
        tap(tab(R.id.tv_tab_my).findViewById(R.id.tv_settings));
        tap(follow(SettingsActivity.class).findViewById(R.id.tv_buy_vip));
        BuyVipActivity v = follow(BuyVipActivity.class);
        tap(v.findViewById(R.id.cl_year));
        assertEquals(R.drawable.buy_vip_select, shadowOf(v.findViewById(R.id.cl_year).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.buy_vip_unselect, shadowOf(v.findViewById(R.id.cl_month).getBackground()).getCreatedFromResId());
        for (int id : new int[]{R.id.cl_month, R.id.cl_year, R.id.tv_buy}) { // both plans and 立即购买, whole on screen
            Rect shown = new Rect();
            assertTrue(v.findViewById(id).getGlobalVisibleRect(shown) && shown.height() == v.findViewById(id).getHeight());
        }
    }

    @Test
    public void inviteFriendsSharingSendsNothingWithoutWeChat() throws Exception {
        tap(tab(R.id.tv_tab_my).findViewById(R.id.tv_invite_friends));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        tap(share.findViewById(R.id.iv_share_msg));
        assertFalse(share.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // ---- rules and error paths

    @Test
    public void phoneChangeRefusesAMissingOrWrongCode() throws Exception {
        ModifyPhoneActivity m = modifyPhone();
        tap(m.findViewById(R.id.tv_next));
        await(() -> m.findViewById(R.id.modify_phone_2).isShown());
        next(m);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) m.findViewById(R.id.et_input_code)).setText(Backend.smsCode(AppTestSupport.PHONE) + "1");
        next(m);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(m.findViewById(R.id.et_input_new_phone).isShown());
    }

    // ---- helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ContainerActivity tab(int id) {
        ContainerActivity c = AppTestSupport.container();
        tap(c.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static String text(Activity a) {
        return AppTestSupport.visibleText(a.getWindow().getDecorView());
    }

    /** scrolls a list to the row that shows the text, and taps it */
    private static void tapRow(RecyclerView rows, String text) throws Exception {
        await(() -> rows.getAdapter() != null && ((BaseQuickAdapter) rows.getAdapter()).getData().size() > 0);
        int row = 0;
        while (!AppTestSupport.visibleText(item(rows, row)).contains(text)) {
            row++;
        }
        tap(item(rows, row));
    }

    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static UserHomeActivity userHome(String name) throws Exception {
        tap(tab(R.id.tv_tab_friend).findViewById(R.id.tv_visitor));
        VisitorActivity v = follow(VisitorActivity.class);
        tapRow(v.findViewById(R.id.recycler), name);
        UserHomeActivity home = follow(UserHomeActivity.class);
        await(() -> text(home).contains(name));
        return home;
    }

    private static ModifyPhoneActivity modifyPhone() throws Exception {
        tap(tab(R.id.tv_tab_my).findViewById(R.id.iv_icon));
        MyCardActivity card = follow(MyCardActivity.class);
        await(() -> text(card).contains(AppTestSupport.PHONE));
        RecyclerView rows = card.findViewById(R.id.recycler);
        await(() -> rows.findViewHolderForAdapterPosition(4) != null);
        tap(rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cl_item)); // 手机
        return follow(ModifyPhoneActivity.class);
    }

    /** the next-step button throttles taps to one per 500 ms */
    private static void next(ModifyPhoneActivity m) throws Exception {
        Thread.sleep(600);
        tap(m.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
