package com.galtatix.platform;

import static com.galtatix.platform.AppTestSupport.await;
import static com.galtatix.platform.AppTestSupport.follow;
import static com.galtatix.platform.AppTestSupport.item;
import static com.galtatix.platform.AppTestSupport.tap;
import static com.galtatix.platform.AppTestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.allen.library.RxHttpUtils;
import com.galtatix.backend.Backend;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.service.OpinionPushBean;
import com.galtatix.platform.bean.service.PushProblemBean;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.container.ContainerActivity;
import com.galtatix.platform.info.view.MyInfoFragment;
import com.galtatix.platform.ui.activity.ApproveActivity;
import com.galtatix.platform.ui.activity.ApproveCardActivity;
import com.galtatix.platform.ui.activity.ApproveCardStatusActivity;
import com.galtatix.platform.ui.activity.CardMaillingActivity;
import com.galtatix.platform.ui.activity.CardsBoxActivity;
import com.galtatix.platform.ui.activity.InputApproveActivity;
import com.galtatix.platform.ui.activity.InputCompanyActivity;
import com.galtatix.platform.ui.activity.InputPayNumberActivity;
import com.galtatix.platform.ui.activity.MyCardActivity;
import com.galtatix.platform.ui.activity.MyWealthActivity;
import com.galtatix.platform.ui.activity.ProblemDetailActivity;
import com.galtatix.platform.ui.activity.UserHomeActivity;
import com.galtatix.platform.ui.fragment.MailedCardFragment;
import com.galtatix.platform.ui.fragment.ObtainCardFragment;
import com.galtatix.platform.ui.fragment.SwappedCardFragment;
import com.galtatix.platform.wallet.WithdrawActivity;
import com.xuhuanli.androidutils.sharedpreference.IPreference;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Business cards (card box, my card, card exchange) and identity approval, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    /** a logged-in user's main screen on the "me" tab; phone given: that user is logged in instead */
    private MyInfoFragment myTab(String phone) {
        ContainerActivity container = AppTestSupport.container();
        if (phone != null) {
            String id = api().login(phone).blockingFirst().getData().getUserId();
            IPreference.prefHolder.getPreference(app).put("userId", id);
        }
        tap(container.findViewById(R.id.tv_tab_my));
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(container.getSupportFragmentManager().getFragments(), MyInfoFragment.class);
    }

    private static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    private static ApiService api() {
        return RxHttpUtils.createApi(ApiService.class);
    }

    private static UserCardBoxBean card(String userId) {
        return api().getUserInfo(userId).blockingFirst().getData();
    }

    /** text on screen after the pending layout passes */
    private static String text(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return visibleText(view);
    }

    private static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** a card list's rows, each scrolled to, with the times as T */
    private static String cards(List<Fragment> tabs, Class<? extends Fragment> type) throws Exception {
        RecyclerView list = fragment(tabs, type).getView().findViewById(R.id.recycler);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.append(visibleText(item(list, i)));
        }
        return rows.toString().replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d", "T");
    }

    private static void shows(Activity activity, String... lines) {
        for (String line : lines) {
            assertTrue(line, text(activity).contains(line + "\n"));
        }
    }

    /** my card, opened from the "me" tab's picture, once it shows the text */
    private MyCardActivity myCard(String shown) throws Exception {
        tap(myTab(null).getView().findViewById(R.id.iv_icon));
        MyCardActivity card = follow(MyCardActivity.class);
        await(() -> text(card).contains(shown));
        return card;
    }

    /** the head picture's sheet on my card, after tapping one of its choices */
    private static android.app.Dialog headPhotoSheet(MyCardActivity card, int choice) throws Exception {
        clickRow(card.findViewById(R.id.recycler), 0);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(choice));
        return sheet;
    }

    private static void clickRow(RecyclerView list, int position) throws Exception {
        tap(item(list, position).findViewById(R.id.cl_item));
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** picks a new picture in the photo picker the activity opened for a result, and hands it back */
    private static void pickPhoto(Activity activity) throws Exception {
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "card" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity.getApplication()).getNextStartedActivity(); // the same start, as the app saw it
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(1)).performItemClick(null, 0, 0);
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(activity).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void cardBoxShowsMyCardAndSharesInvite() throws Exception {
        tap(myTab(null).getView().findViewById(R.id.ll_card));
        CardsBoxActivity box = follow(CardsBoxActivity.class);
        await(() -> text(box).contains("张伟"));
        shows(box, "2张", "张伟", "星河资本", "合伙人", "13800000000", "wx_10001", "10001@mail.example");
        assertTrue(box.findViewById(R.id.tv_email).getGlobalVisibleRect(new android.graphics.Rect())); // the card's last line is on screen

        tap(box.findViewById(R.id.iv_invite_friends));
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        tap(share.findViewById(R.id.iv_share_msg));
        assertFalse(share.isShowing());

        tap(box.findViewById(R.id.tv_edit));
        follow(MyCardActivity.class);
    }

    @Test
    public void myCardChangesHeadPhotoFromGallery() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyCardActivity card = myCard("张伟");
        android.app.Dialog sheet = headPhotoSheet(card, R.id.tv_gallery);
        assertFalse(sheet.isShowing());

        pickPhoto(card);
        await(() -> card("10001").getHeadImg() != null);
        assertTrue(card("10001").getHeadImg().matches(".*/headImg/[^/]+\\.jpg"));
        await(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myCardEditsWeChatAndEmail() throws Exception {
        MyCardActivity card = myCard("wx_10001");
        String[] typed = {"zhangwei_vc", "zw@xinghe.example"};
        for (int i = 0; i < 2; i++) {
            clickRow(card.findViewById(R.id.recycler), 5 + i);
            InputCompanyActivity input = follow(InputCompanyActivity.class);
            ((EditText) input.findViewById(R.id.et_input)).setText(typed[i]);
            tap(input.findViewById(R.id.tv_right));
            await(input::isFinishing);
        }
        assertEquals("zhangwei_vc", card("10001").getWxCode());
        assertEquals("zw@xinghe.example", card("10001").getEMail());
    }

    @Test
    public void walletOpensPayNumberInput() throws Exception {
        tap(myTab(null).getView().findViewById(R.id.tv_wallet));
        tap(follow(MyWealthActivity.class).findViewById(R.id.tv_right));
        tap(follow(WithdrawActivity.class).findViewById(R.id.tv_pay_number));
        InputPayNumberActivity input = follow(InputPayNumberActivity.class);
        tap(input.findViewById(R.id.tv_save));
        assertTrue(input.isFinishing());
    }

    @Test
    public void cardExchangeListsSwappedReceivedAndMailedCards() throws Exception {
        tap(AppTestSupport.container().findViewById(R.id.cl_cards));
        CardMaillingActivity mailling = follow(CardMaillingActivity.class);
        List<Fragment> tabs = mailling.getSupportFragmentManager().getFragments();
        await(() -> cards(tabs, MailedCardFragment.class).contains("李娜"));
        assertEquals("T\n云帆科技\n李娜\nCEO\n", cards(tabs, SwappedCardFragment.class));
        assertEquals("T\n远山医疗\n王强\n创始人\nT\n云帆科技\n李娜\nCEO\n", cards(tabs, ObtainCardFragment.class));
        assertEquals("T 投递了名片\n投资经理\n赵敏\n投资经理\nT 投递了名片\nCEO\n李娜\nCEO\n", cards(tabs, MailedCardFragment.class));

        RecyclerView swapped = AppTestSupport.tabList(mailling.getWindow().getDecorView(), 0); // 已交换
        tap(item(swapped, 0));
        assertEquals("10002", follow(UserHomeActivity.class).getIntent().getStringExtra("UserHoem_userID"));
    }

    @Test
    public void identityApprovalFromFormToReview() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyInfoFragment me = myTab("13800000002");
        tap(me.getView().findViewById(R.id.ll_approve));
        await(follow(ApproveCardActivity.class)::isFinishing);
        ActivityController<ApproveActivity> form = start(ApproveActivity.class);
        ApproveActivity approve = form.get();
        int[] rows = {R.id.ll_real_name, R.id.ll_company, R.id.ll_position};
        String[] typed = {"王强", "远山医疗", "创始人"};
        for (int i = 0; i < 3; i++) {
            tap(approve.findViewById(rows[i]));
            InputApproveActivity input = follow(InputApproveActivity.class);
            ((EditText) input.findViewById(R.id.et_input)).setText(typed[i]);
            tap(input.findViewById(R.id.tv_right));
            form.pause().resume();
        }
        shows(approve, "王强", "远山医疗", "创始人");
        tap(approve.findViewById(R.id.cl_push_data));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        pickPhoto(approve);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(approve.findViewById(R.id.tv_push_approve));
        await(approve::isFinishing);
        assertTrue(api().getIdentifystatus("10003").blockingFirst().getData().getMaterialUrl().matches(".*/Approve_data/[^/]+\\.jpg"));

        tap(me.getView().findViewById(R.id.ll_approve));
        follow(ApproveCardActivity.class);
        ApproveCardStatusActivity status = follow(ApproveCardStatusActivity.class);
        assertTrue(text(status).contains("身份认证中"));
    }

    // ---- the rules and branches these jobs rest on

    @Test
    public void approvalStatusChoosesTheScreen() throws Exception {
        tap(myTab(null).getView().findViewById(R.id.ll_approve)); // "1": approved, the card is shown
        ApproveCardActivity approved = follow(ApproveCardActivity.class);
        await(() -> text(approved).contains("星河资本"));
        shows(approved, "张伟", "合伙人");
        assertFalse(approved.isFinishing());

        tap(myTab("13800000001").getView().findViewById(R.id.ll_approve)); // "2": rejected, with the reason
        await(follow(ApproveCardActivity.class)::isFinishing);
        ApproveCardStatusActivity status = follow(ApproveCardStatusActivity.class);
        shows(status, "身份认证失败", "名片照片不清晰，请重新上传", "重新认证");
        tap(status.findViewById(R.id.tv_reapprove));
        follow(ApproveActivity.class);
    }

    @Test
    public void headPhotoFromCameraGoesThroughFileProvider() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        MyCardActivity card = myCard("张伟");
        headPhotoSheet(card, R.id.tv_camera);

        Intent capture = shadowOf(card).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.galtatix.platform.file_provider", output.getAuthority());
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external".length())))) { // the camera app writes the photo there
            out.write(new byte[]{4, 5, 6});
        }
        shadowOf(card).receiveResult(capture, Activity.RESULT_OK, null);
        await(() -> card("10001").getHeadImg() != null);
        assertTrue(card("10001").getHeadImg().matches(".*/headImg/[^/]+\\.jpg"));
    }

    /** the card on a post in the contacts' circle (大咖 tab) */
    @Test
    public void cardInTheCircleOpensCardPopup() throws Exception {
        ContainerActivity container = AppTestSupport.container();
        tap(container.findViewById(R.id.tv_tab_bigstart));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView circle = container.findViewById(R.id.recycler);
        await(() -> text(circle).contains("李娜"));
        tap(item(circle, 0).findViewById(R.id.tv_card));
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        await(() -> text(popup.getContentView()).contains("李娜"));
        assertTrue(text(popup.getContentView()).contains("李娜\nCEO 云帆科技\n创业者\n电话：13800000001\n微信：wx_10002\n邮箱：10002@mail.example\n"));
        tap(popup.getContentView().findViewById(R.id.tv_click));
        assertEquals("10002", follow(UserHomeActivity.class).getIntent().getStringExtra("UserHoem_userID"));
        assertFalse(popup.isShowing());
    }

    /** the card popup on a problem's detail sends my card to the problem's author */
    @Test
    public void cardSentFromAProblemsDetailReachesItsAuthor() throws Exception {
        ContainerActivity container = AppTestSupport.container();
        tap(container.findViewById(R.id.tv_tab_bigstart));
        shadowOf(Looper.getMainLooper()).idle();
        View tabs = container.findViewById(R.id.ll_main);
        RecyclerView problems = AppTestSupport.tabList(tabs, 2); // the newest problems
        tap(item(problems, 0).findViewById(R.id.item_main)); // 王强's problem
        ProblemDetailActivity detail = follow(ProblemDetailActivity.class);
        await(() -> text(detail).contains("王强"));
        tap(detail.findViewById(R.id.tv_card));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_deliver));
        await(() -> "名片投递成功".equals(ShadowToast.getTextOfLatestToast()));
        ProblemDetailActivity again = Robolectric.buildActivity(ProblemDetailActivity.class, detail.getIntent()).setup().get();
        await(() -> text(again).contains("已交换\n")); // 王强 had sent me his card before
    }

    /** a row scrolled in again shows its own author's card state, not the one its view showed before */
    @Test
    public void cardStatesStayWithTheirRowsWhileScrolling() throws Exception {
        for (int n = 0; n < 9; n++) {
            api().postPushProblem(new PushProblemBean("", null, "王强的问题" + n, "10003")).blockingFirst(); // card not sent yet
        }
        String question = (String) api().postPushProblem(new PushProblemBean("", null, "李娜的问题", "10002")).blockingFirst().getData(); // cards exchanged
        for (int n = 0; n < 9; n++) {
            api().postOpinion(new OpinionPushBean(question, null, "王强的回答" + n, "2", null, null, "10003")).blockingFirst();
        }
        api().postOpinion(new OpinionPushBean(question, null, "李娜的回答", "2", null, null, "10002")).blockingFirst();
        ContainerActivity container = AppTestSupport.container();
        tap(container.findViewById(R.id.tv_tab_bigstart));
        shadowOf(Looper.getMainLooper()).idle();
        View tabs = container.findViewById(R.id.ll_main);
        scrollDownOfferingCards(AppTestSupport.tabList(tabs, 1)); // recommended
        RecyclerView problems = AppTestSupport.tabList(tabs, 2);
        scrollDownOfferingCards(problems);
        tap(item(problems, 0).findViewById(R.id.item_main));
        ProblemDetailActivity detail = follow(ProblemDetailActivity.class);
        scrollDownOfferingCards(detail.findViewById(R.id.recycler));
    }

    /** scrolls a list down as a finger does: each row of 王强, who has not got my card, offers it */
    private static void scrollDownOfferingCards(RecyclerView list) throws Exception {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 9);
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
            for (int row = 0; row < list.getChildCount(); row++) {
                String shown = visibleText(list.getChildAt(row));
                assertTrue(shown, !shown.contains("王强\n") || shown.contains("投递名片"));
            }
        }
    }

    @Test
    public void galleryWithoutStoragePermissionAsksForIt() throws Exception {
        MyCardActivity card = myCard("张伟");
        android.app.Dialog sheet = headPhotoSheet(card, R.id.tv_gallery);
        assertTrue(sheet.isShowing());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(card).getNextStartedActivityForResult().intent.getAction());
        assertEquals(java.util.Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                java.util.Arrays.asList(shadowOf(card).getLastRequestedPermission().requestedPermissions));
    }
}
