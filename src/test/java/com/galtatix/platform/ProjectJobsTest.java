package com.galtatix.platform;

import static com.galtatix.platform.AppTestSupport.await;
import static com.galtatix.platform.AppTestSupport.follow;
import static com.galtatix.platform.AppTestSupport.reach;
import static com.galtatix.platform.AppTestSupport.tabList;
import static com.galtatix.platform.AppTestSupport.tap;
import static com.galtatix.platform.AppTestSupport.visibleText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.allen.library.RxHttpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatix.backend.Backend;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.service.AddProjectBean;
import com.galtatix.platform.bean.service.OpinionPushBean;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.container.ContainerActivity;
import com.galtatix.platform.discovery.view.DiscoveryEditorMessageActivity;
import com.galtatix.platform.ui.activity.ApplyBPActivity;
import com.galtatix.platform.ui.activity.ChooseProjectActivity;
import com.galtatix.platform.ui.activity.CreateProjectActivity;
import com.galtatix.platform.ui.activity.FinanceLabelActivity;
import com.galtatix.platform.ui.activity.MyProjectActivity;
import com.galtatix.platform.ui.activity.ProjectBPCodeActivity;
import com.galtatix.platform.ui.activity.ProjectDetailActivity;
import com.galtatix.platform.ui.activity.ProjectLibActivity;
import com.galtatix.platform.ui.activity.RegistLabelActivity;
import com.galtatix.platform.ui.activity.UserHomeActivity;
import com.galtatix.platform.ui.activity.WebActivity.ReadBpActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/** Projects: their detail, creating one, applying for a BP, my projects and another user's. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    @Test
    public void projectDetailShowsItsInfoOpinionsBpAndAuthorAndIsFollowed() throws Exception {
        api().updateUserImg("10002", "http://img.example/10002.png").blockingFirst();
        for (int i = 1; i <= 4; i++) { // with the seeded one, more opinions than fit one screen
            api().postOpinion(new OpinionPushBean(null, new ArrayList<>(), "补充观点" + i, null, null, "20001", "10001")).blockingFirst();
        }
        ContainerActivity home = AppTestSupport.container();
        tap(item(home.findViewById(R.id.recycler_project), 0));
        ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
        View page = detail.findViewById(R.id.scrollView);
        await(() -> visibleText(page).contains("AI 客服今年会迎来规模化落地。"));
        String text = visibleText(page);
        assertTrue(text, text.contains("云帆智能客服\n关注\nA轮\n用大模型替代传统呼叫中心的企业客服平台") && text.contains("李娜\n| CEO\n云帆科技")
                && text.contains("2024-05-20  PDF  2.4M"));
        RecyclerView opinions = detail.findViewById(R.id.recycler);
        await(() -> opinions.getChildCount() == 5); // the page scrolls the list whole: every row is laid out
        reach(opinions.getChildAt(4));
        assertTrue(visibleText(opinions).contains("补充观点1") && visibleText(opinions).contains("补充观点4"));
        assertEquals(1, api().getUserAttenProject("-1", "20", "10001").blockingFirst().getData().size());
        tap(detail.findViewById(R.id.iv_start));
        await(() -> api().getUserAttenProject("-1", "20", "10001").blockingFirst().getData().isEmpty());

        tap(detail.findViewById(R.id.iv_bp_read));
        assertEquals("http://bp.reader.example/?url=http://files.example/bp/20001.pdf",
                shadowOf((android.webkit.WebView) follow(ReadBpActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl());
        tap(detail.findViewById(R.id.rl_bp));
        assertEquals("10002", follow(UserHomeActivity.class).getIntent().getStringExtra("UserHoem_userID"));
    }

    @Test
    public void createProjectWithLabelsAndLogoThenItIsListed() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        tap(main.findViewById(R.id.tv_tab_add));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.imageView2));
        CreateProjectActivity create = follow(CreateProjectActivity.class);
        chooseLabels(create);
        assertEquals("天使轮", ((TextView) create.findViewById(R.id.tv_financing_stage)).getText().toString());
        assertEquals("医疗健康", ((TextView) create.findViewById(R.id.tv_label_stage)).getText().toString());

        pickLogo(create, 1);
        fill(create, "晨星康复机器人", "晨星科技", "杭州");
        type(create, R.id.et_project_brief, "家用康复训练机器人");
        tap(create.findViewById(R.id.tv_right));
        await(create::isFinishing);
        assertEquals("项目创建成功", ShadowToast.getTextOfLatestToast());

        tap(main.findViewById(R.id.tv_tab_home));
        tap(main.findViewById(R.id.ll_project));
        RecyclerView lib = follow(ProjectLibActivity.class).findViewById(R.id.recycler);
        assertEquals("家用康复训练机器人\n天使轮\n晨星康复机器人\n", visibleText(item(lib, 0)));
        assertEquals(3, count(lib));

        CreateProjectActivity second = Robolectric.buildActivity(CreateProjectActivity.class).setup().get(); // a logo of the same file name
        chooseLabels(second);
        pickLogo(second, 4);
        fill(second, "星河数据", "星河科技", "上海");
        tap(second.findViewById(R.id.tv_right));
        await(second::isFinishing);
        List<UserProjectBean> mine = api().getUserProject("-1", "20", "10001").blockingFirst().getData();
        assertArrayEquals(new byte[]{1, 2, 3}, bytes(mine.get(0).getHeadImg()));
        assertArrayEquals(new byte[]{4, 2, 3}, bytes(mine.get(1).getHeadImg()));
    }

    @Test
    public void applyForABpFromHome() throws Exception {
        tap(AppTestSupport.container().findViewById(R.id.ll_financing));
        ApplyBPActivity apply = follow(ApplyBPActivity.class);
        type(apply, R.id.et_name, "张伟");
        type(apply, R.id.et_phone, "13800000000");
        type(apply, R.id.et_need, "找A轮项目");
        tap(apply.findViewById(R.id.tv_apply_cast));
        await(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myProjectsShowFollowedAndMineAndMineGivesItsBpCode() throws Exception {
        AppTestSupport.logIn();
        addProject("星河数据");
        MyProjectActivity mine = Robolectric.buildActivity(MyProjectActivity.class).setup().get(); // no screen opens it
        assertEquals("云帆智能客服", name(item(tabList(mine.getWindow().getDecorView(), 0), 0)));
        tap(item(tabList(mine.getWindow().getDecorView(), 1), 0));
        ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.tv_pj_name)).getText().toString().equals("星河数据"));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_bp_read).getVisibility());
        tap(detail.findViewById(R.id.iv_bp_code));
        TextView code = follow(ProjectBPCodeActivity.class).findViewById(R.id.tv_code);
        await(() -> code.getText().length() == 6);
        assertEquals(api().getProjectCode("20003").blockingFirst().getData().getCodes(), code.getText().toString());
    }

    @Test
    public void chooseOneOfMyProjectsForAnOpinionAndTheChooserClosesWhileItIsTied() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        addProject("星河数据");
        tap(main.findViewById(R.id.tv_tab_add));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.imageView));
        DiscoveryEditorMessageActivity editor = follow(DiscoveryEditorMessageActivity.class);
        tap(editor.findViewById(R.id.binding_project));
        ChooseProjectActivity choose = follow(ChooseProjectActivity.class);
        tap(item(tabList(choose.getWindow().getDecorView(), 1), 0));
        assertTrue(choose.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(editor);
        assertEquals("星河数据", ((TextView) editor.findViewById(R.id.project_name)).getText().toString());
        tap(editor.findViewById(R.id.binding_project));
        assertTrue(follow(ChooseProjectActivity.class).isFinishing());
    }

    @Test
    public void projectListsLoadTheNextPageWhenPulledUp() throws Exception {
        AppTestSupport.logIn();
        for (int i = 0; i < 21; i++) {
            api().focusProject(addProject("项目" + i)).blockingFirst();
        }
        Activity mine = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        Activity choose = Robolectric.buildActivity(ChooseProjectActivity.class).setup().get();
        for (Activity activity : new Activity[]{mine, choose}) {
            pages(tabList(activity.getWindow().getDecorView(), 0), 22); // the seeded followed project and the 21 new ones
            pages(tabList(activity.getWindow().getDecorView(), 1), 21);
        }
    }

    @Test
    public void createAndApplyRefuseMissingFieldsAndAFailedUploadIsReported() throws Exception {
        AppTestSupport.container();
        CreateProjectActivity create = Robolectric.buildActivity(CreateProjectActivity.class).setup().get();
        assertEquals("选择项目图片", publish(create));
        pickLogo(create, 1);
        fill(create, "晨星康复机器人", "晨星科技", "");
        assertEquals("参数不能为空", publish(create));
        fill(create, "晨星康复机器人", "晨星科技", "杭州");
        assertEquals("融资阶段和行业标签不能为空", publish(create));
        chooseLabels(create);
        new File(Environment.getExternalStorageDirectory(), "com.galtatix.platform/logo.png").delete();
        publish(create);
        await(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));

        ApplyBPActivity apply = Robolectric.buildActivity(ApplyBPActivity.class).setup().get();
        type(apply, R.id.et_name, "张伟");
        tap(apply.findViewById(R.id.tv_apply_cast));
        assertEquals("用户名称和手机不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(create.isFinishing() || apply.isFinishing());
        assertTrue(api().getUserProject("-1", "20", "10001").blockingFirst().getData().isEmpty());
    }

    /** chooses 天使轮 on the financing screen and 医疗健康 on the industry screen, then comes back */
    private static void chooseLabels(CreateProjectActivity create) throws Exception {
        tap(create.findViewById(R.id.ll_financing));
        chooseLabel(follow(FinanceLabelActivity.class), "天使轮");
        tap(create.findViewById(R.id.ll_industry_label));
        chooseLabel(follow(RegistLabelActivity.class), "医疗健康");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(create);
    }

    /** taps the label with that name on a label screen and submits it */
    private static void chooseLabel(Activity labels, String name) throws Exception {
        RecyclerView list = labels.findViewById(R.id.recycler_label);
        int i = 0;
        while (!visibleText(item(list, i)).contains(name)) {
            i++;
        }
        tap(item(list, i));
        tap(labels.findViewById(R.id.tv_label_submit));
        assertTrue(labels.isFinishing());
    }

    /** clicks a top tab of the activity's tab view and returns that page's list */
    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.user_info_name)).getText().toString();
    }

    /** a list of 20 whose next page is loaded by a finger pulling up its SpringView */
    private static void pages(RecyclerView list, int all) throws Exception {
        await(() -> count(list) == 20);
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        View spring = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = spring.getWidth() / 2f, y = spring.getHeight() - 10;
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y - Math.min(i, 10) * 60, 0));
        }
        await(() -> count(list) == all);
        assertEquals("项目20", name(item(list, all - 1)));
    }

    /** the photo picker's first picture of the camera folder (logo.png, its bytes first, 2, 3), chosen as the user does */
    private static void pickLogo(CreateProjectActivity create, int first) throws Exception {
        File logo = new File(Environment.getExternalStorageDirectory(), "com.galtatix.platform/logo.png");
        logo.getParentFile().mkdirs();
        Files.write(logo.toPath(), new byte[]{(byte) first, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(((ViewGroup) create.findViewById(R.id.snpl_moment_add_photos)).getChildAt(0));
        BGAPhotoPickerActivity picker = follow(BGAPhotoPickerActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(1)).performItemClick(null, 0, 0);
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        shadowOf(create).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** taps 发布 and returns the toast (ButterKnife's click guard opens again on the next main-looper turn) */
    private static String publish(CreateProjectActivity create) {
        tap(create.findViewById(R.id.tv_right));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void fill(Activity create, String name, String company, String position) {
        type(create, R.id.et_project_name, name);
        type(create, R.id.et_company_name, company);
        type(create, R.id.et_project_position, position);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** a project of the logged-in user, as the create screen posts it; returns its id */
    private static String addProject(String name) {
        return api().postAddProject(new AddProjectBean("星河资本", "402", null, "101", name, "合伙人", "")).blockingFirst().getData().toString();
    }

    /** what a URL serves */
    private static byte[] bytes(String url) throws Exception {
        return okio.Okio.buffer(okio.Okio.source(new URL(url).openStream())).readByteArray();
    }

    private static ApiService api() {
        return RxHttpUtils.createApi(ApiService.class);
    }

    /** the items a list shows, not counting a BaseQuickAdapter's empty view */
    private static int count(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter) adapter).getData().size()
                : adapter == null ? 0 : adapter.getItemCount();
    }

    /** the item view at a position, once the list has laid it out */
    private static View item(RecyclerView list, int position) throws Exception {
        await(() -> count(list) > position);
        return AppTestSupport.item(list, position);
    }
}
