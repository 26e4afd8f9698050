package com.galtatix.platform;

import static com.galtatix.platform.AppTestSupport.await;
import static com.galtatix.platform.AppTestSupport.item;
import static com.galtatix.platform.AppTestSupport.reach;
import static com.galtatix.platform.AppTestSupport.tabList;
import static com.galtatix.platform.AppTestSupport.tap;
import static com.galtatix.platform.AppTestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galtatix.backend.Backend;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.service.OpinCommnetBean;
import com.galtatix.platform.bean.service.OpinionConmmentRequestBean;
import com.galtatix.platform.bean.service.ProblemOpinionListBean;
import com.galtatix.platform.container.ContainerActivity;
import com.galtatix.platform.discovery.view.DiscoveryEditorMessageActivity;
import com.galtatix.platform.ui.activity.ChooseProjectActivity;
import com.galtatix.platform.ui.activity.InviteAnswerActivity;
import com.galtatix.platform.ui.activity.MyOpinionActivity;
import com.galtatix.platform.ui.activity.OpinionDetailsActivity;
import com.galtatix.platform.ui.activity.ProblemDetailActivity;
import com.galtatix.platform.ui.activity.ProjectDetailActivity;
import com.galtatix.platform.ui.activity.ReportActivity;
import com.galtatix.platform.ui.activity.SearchBigStartActivity;
import com.galtatix.platform.ui.activity.ShowProblemActivity;
import com.galtatix.platform.ui.activity.UserHomeActivity;
import com.galtatix.platform.ui.fragment.ChooseCareFragment;
import com.galtatix.platform.ui.fragment.OpinionAppreciateFragment;
import com.galtatix.platform.ui.fragment.OpinionCommentFragment;
import com.galtatix.platform.ui.popup.AdmirePopupWindow;
import com.xuhuanli.androidutils.sharedpreference.IPreference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Opinions and problems (the big-start tab), each job from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OpinionJobsTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    @Test
    public void bigStartTabShowsCircleRecommendedAndNewestProblems() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        RecyclerView circle = bigStart(main, 0);
        View big = main.findViewById(R.id.ll_main);
        assertEquals("[3, 3, 1]", types(circle)); // my own and my exchanged friend's opinions, newest first
        View tied = item(circle, 2); // 李娜's opinion on her project
        tap(tied.findViewById(R.id.item_content_project));
        assertEquals("20001", AppTestSupport.follow(ProjectDetailActivity.class).getIntent().getStringExtra("projectID"));
        tap(tied.findViewById(R.id.iv_icon));
        assertEquals("10002", AppTestSupport.follow(UserHomeActivity.class).getIntent().getStringExtra("UserHoem_userID"));
        RecyclerView recommended = tabList(big, 1);
        assertEquals("[3, 3, 2, 2, 1]", types(recommended));
        assertTrue(visibleText(item(recommended, 2)).contains("早期项目怎么判断值不值得投？")); // an answer shows its problem
        RecyclerView problems = tabList(big, 2);
        assertTrue(visibleText(problems).contains("医疗AI如何获得医院的信任？"));
        tap(item(problems, 0).findViewById(R.id.tv_card)); // 王强's problem; my card not sent to him yet
        await(() -> visibleText(popup()).contains("王强"));
    }

    @Test
    public void likeAndCommentAnOpinionFromItsFoot() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        RecyclerView recommended = bigStart(main, 1);
        View answer = item(recommended, 2);
        tap(answer.findViewById(R.id.ll_second));
        await(() -> "1".equals(((TextView) answer.findViewById(R.id.tv_second)).getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        tap(item(recommended, 4).findViewById(R.id.ll_talk));
        OpinionDetailsActivity details = AppTestSupport.follow(OpinionDetailsActivity.class);
        await(() -> ((ViewGroup) details.findViewById(R.id.fl_foot)).getChildCount() > 0);
        tap(details.findViewById(R.id.fl_foot).findViewById(R.id.ll_talk));
        View input = popup();
        ((EditText) input.findViewById(R.id.et_input)).setText("赞同");
        tap(input.findViewById(R.id.tv_send));
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        OpinionDetailsActivity reopened = Robolectric.buildActivity(OpinionDetailsActivity.class, details.getIntent()).setup().get();
        await(() -> visibleText(reopened.findViewById(R.id.fl_foot)).equals("赞赏\n2\n赞\n2\n")); // likes, comments
        RecyclerView comments = view(reopened, OpinionCommentFragment.class).findViewById(R.id.recycler);
        await(() -> comments.getChildCount() == 2); // the page scrolls the list whole: every row is laid out
        reach(comments.getChildAt(1));
        assertTrue(visibleText(comments.getChildAt(0)).contains("很有启发") && visibleText(comments.getChildAt(1)).contains("赞同"));
    }

    @Test
    public void opinionDetailsShowTheOpinionItsTabsTheAuthorsCardAndHome() throws Exception {
        OpinionDetailsActivity details = recommended(4, R.id.item_main, OpinionDetailsActivity.class);
        await(() -> visibleText(details.findViewById(R.id.scrollView)).contains("AI 客服今年会迎来规模化落地。\n云帆智能客服"));
        View comments = view(details, OpinionCommentFragment.class);
        await(() -> visibleText(comments).contains("很有启发"));
        tap(details.findViewById(R.id.ll_tab).findViewById(R.id.ll_tab_weibo));
        View admires = view(details, OpinionAppreciateFragment.class);
        await(() -> visibleText(admires).contains("赵敏"));
        assertEquals(1, ((RecyclerView) admires.findViewById(R.id.recycler)).getAdapter().getItemCount());

        tap(details.findViewById(R.id.tv_card));
        View card = popup();
        await(() -> visibleText(card).contains("李娜\nCEO 云帆科技\n创业者\n电话：13800000001"));
        tap(card.findViewById(R.id.tv_click));
        assertEquals("10002", AppTestSupport.follow(UserHomeActivity.class).getIntent().getStringExtra("UserHoem_userID"));
        tap(details.findViewById(R.id.iv_icon));
        assertEquals("10002", AppTestSupport.follow(UserHomeActivity.class).getIntent().getStringExtra("UserHoem_userID"));
    }

    @Test
    public void publishAnOpinionTiedToAProjectButNotAnEmptyOne() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        tap(main.findViewById(R.id.tv_tab_add));
        tap(popup().findViewById(R.id.imageView));
        ActivityController<DiscoveryEditorMessageActivity> editor = followed(DiscoveryEditorMessageActivity.class);
        tap(editor.get().findViewById(R.id.btn_publish));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        tap(editor.get().findViewById(R.id.binding_project));
        ChooseProjectActivity choose = AppTestSupport.follow(ChooseProjectActivity.class);
        RecyclerView followed = view(choose, ChooseCareFragment.class).findViewById(R.id.recycler);
        await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) followed.getAdapter()).getData().size() == 1 && followed.getChildCount() > 0);
        tap(followed.getChildAt(0).findViewById(R.id.item_main));
        assertTrue(choose.isFinishing());
        editor.pause().resume();
        assertEquals("云帆智能客服", ((TextView) editor.get().findViewById(R.id.project_name)).getText().toString());
        ((EditText) editor.get().findViewById(R.id.et_editor)).setText("客服机器人要先解决好转人工。");
        tap(editor.get().findViewById(R.id.btn_publish));
        await(() -> editor.get().isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        RecyclerView recommended = bigStart(main, 1);
        String mine = visibleText(recommended.getChildAt(0));
        assertTrue(mine.startsWith("客服机器人要先解决好转人工。") && mine.endsWith("云帆智能客服\n"));
    }

    @Test
    public void reportAnOpinion() throws Exception {
        OpinionDetailsActivity details = recommended(4, R.id.item_main, OpinionDetailsActivity.class);
        await(() -> visibleText(details.findViewById(R.id.fl_foot)).length() > 0);
        tap(details.findViewById(R.id.opinion_toolbar).findViewById(R.id.tv_right));
        ReportActivity report = AppTestSupport.follow(ReportActivity.class);
        assertEquals("举报李娜的观点", ((TextView) report.findViewById(R.id.tv_text)).getText().toString());
        tap(report.findViewById(R.id.et_input));
        ((EditText) report.findViewById(R.id.et_input)).setText("广告");
        tap(report.findViewById(R.id.tv_right));
        await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals("广告", Backend.reportReason(report.getIntent().getStringExtra("viewID"))); // the reason typed is sent
    }

    @Test
    public void myOpinionsFromTheDailyCard() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        tap(main.findViewById(R.id.cl_opinion));
        View tabs = AppTestSupport.follow(MyOpinionActivity.class).findViewById(R.id.fl_add);
        String liked = visibleText(tabList(tabs, 1));
        assertTrue(liked.contains("AI 客服今年会迎来规模化落地。"));
        String mine = visibleText(tabList(tabs, 0));
        assertTrue(mine.contains("通勤时间省下来，效率明显更高。") && !mine.contains("投递名片")); // no head: my own card is not offered
        assertEquals(liked, visibleText(tabList(tabs, 3))); // the one I commented on
        RecyclerView admired = ((FragmentPagerAdapter) ((ViewPager) tabs.findViewById(R.id.vp_container)).getAdapter())
                .getItem(2).getView().findViewById(R.id.recycler);
        assertEquals(null, admired.getAdapter());
    }

    @Test
    public void publishAProblemTiedToAProjectButNotAnEmptyOne() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        tap(main.findViewById(R.id.tv_tab_add));
        tap(popup().findViewById(R.id.imageView1));
        ActivityController<ShowProblemActivity> show = followed(ShowProblemActivity.class);
        tap(show.get().findViewById(R.id.btn_publish));
        assertEquals("问题不能为空", ShadowToast.getTextOfLatestToast());
        idle(); // ButterKnife takes one click a frame

        tap(show.get().findViewById(R.id.binding_project));
        ChooseProjectActivity choose = AppTestSupport.follow(ChooseProjectActivity.class);
        RecyclerView followed = view(choose, ChooseCareFragment.class).findViewById(R.id.recycler);
        await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) followed.getAdapter()).getData().size() == 1 && followed.getChildCount() > 0);
        tap(followed.getChildAt(0).findViewById(R.id.item_main));
        show.pause().resume();
        assertEquals("云帆智能客服", ((TextView) show.get().findViewById(R.id.tv_project_name)).getText().toString());
        ((EditText) show.get().findViewById(R.id.et_problem)).setText("AI 客服怎么收费？");
        tap(show.get().findViewById(R.id.btn_publish));
        await(() -> show.get().isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        tap(bigStart(main, 2).getChildAt(0).findViewById(R.id.item_main));
        ProblemDetailActivity detail = AppTestSupport.follow(ProblemDetailActivity.class);
        await(() -> visibleText(detail.getWindow().getDecorView()).contains("AI 客服怎么收费？\n云帆智能客服\n"));
    }

    @Test
    public void problemDetailListsItsOpinionsAndInvitesSomeoneToAnswer() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        tap(item(bigStart(main, 2), 1).findViewById(R.id.item_main));
        ProblemDetailActivity detail = AppTestSupport.follow(ProblemDetailActivity.class);
        BaseQuickAdapter answers = (BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter();
        await(() -> answers.getData().size() == 2);
        assertEquals("先看团队，再看现金流能撑多久。", ((ProblemOpinionListBean) answers.getData().get(1)).getViewContent());
        assertTrue(visibleText(detail.getWindow().getDecorView()).contains("天使轮没有数据，大家主要看什么？\n张伟"));

        tap(detail.findViewById(R.id.iv_invite_big_start));
        InviteAnswerActivity invite = AppTestSupport.follow(InviteAnswerActivity.class);
        View tabs = invite.findViewById(R.id.fl_add);
        assertTrue(visibleText(tabList(tabs, 1)).contains("赵敏")); // the cards I delivered
        RecyclerView swapped = tabList(tabs, 0); // the cards exchanged
        assertEquals(1, swapped.getAdapter().getItemCount());
        tap(swapped.getChildAt(0).findViewById(R.id.item_main));
        await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        tap(invite.findViewById(R.id.ll_search));
        SearchBigStartActivity search = AppTestSupport.follow(SearchBigStartActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("赵");
        tap(search.findViewById(R.id.iv_search));
        RecyclerView found = search.findViewById(R.id.recycler_result);
        await(() -> found.getChildCount() > 0);
        assertEquals("启明投资\n赵敏\n投资经理\n", visibleText(found));
        tap(found.getChildAt(0).findViewById(R.id.head_main));
        await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void circleComingBackAfterItsOnlyOpinionLoadsNoRepeat() throws Exception {
        AppTestSupport.logIn();
        IPreference.prefHolder.getPreference(RuntimeEnvironment.getApplication()).put("userId", "10004"); // 赵敏: one answer, no exchanged card
        ActivityController<ContainerActivity> main = Robolectric.buildActivity(ContainerActivity.class).setup();
        RecyclerView circle = bigStart(main.get(), 0);
        main.pause().resume();
        main.pause().resume();
        Thread.sleep(500);
        idle();
        assertEquals("[2]", types(circle));
    }

    @Test
    public void commentsLoadMoreAfterTheLastOneShown() throws Exception {
        for (int n = 0; n < 21; n++) {
            RxHttpUtils.createApi(ApiService.class).postOpinionComment(new OpinionConmmentRequestBean(null, "10003", "30001", "第" + n + "条")).blockingFirst();
        }
        OpinionDetailsActivity details = recommended(4, R.id.item_main, OpinionDetailsActivity.class);
        View comments = view(details, OpinionCommentFragment.class);
        List<?> shown = ((BaseQuickAdapter) ((RecyclerView) comments.findViewById(R.id.recycler)).getAdapter()).getData();
        await(() -> shown.size() == 20);
        View refresh = comments.findViewById(R.id.refresh); // pull up at the list's end
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
        await(() -> shown.size() == 22);
        assertEquals("第20条", ((OpinCommnetBean) shown.get(21)).getComment());
    }

    @Test
    public void footRefusesASecondLikeAnEmptyCommentAndAdmiring() throws Exception {
        OpinionDetailsActivity details = recommended(4, R.id.item_main, OpinionDetailsActivity.class); // liked already
        View foot = details.findViewById(R.id.fl_foot);
        await(() -> visibleText(foot).equals("赞赏\n2\n赞\n1\n"));
        tap(foot.findViewById(R.id.ll_second));
        assertEquals("已经点赞了,请勿重复点击", ShadowToast.getTextOfLatestToast());
        tap(foot.findViewById(R.id.ll_admire));
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        tap(foot.findViewById(R.id.ll_talk));
        tap(popup().findViewById(R.id.tv_send));
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("赞赏\n2\n赞\n1\n", visibleText(foot));
    }

    /** AdmirePopupWindow has no caller in the app; on the opinion's screen its gift that needs a recharge asks to pay */
    @Test
    public void rechargeForAGiftStaysUnpaid() throws Exception {
        OpinionDetailsActivity details = recommended(4, R.id.item_main, OpinionDetailsActivity.class);
        new AdmirePopupWindow(details).show(details.findViewById(R.id.fl_foot));
        tap(popup().findViewById(R.id.iv_admire_tow));
        RecyclerView prices = popup().findViewById(R.id.rv_price);
        idle();
        tap(prices.getChildAt(0));
        assertEquals("充值未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void answeringAProblemAddsToItsOpinions() throws Exception {
        ContainerActivity main = AppTestSupport.container();
        tap(item(bigStart(main, 2), 1).findViewById(R.id.item_main));
        ProblemDetailActivity detail = AppTestSupport.follow(ProblemDetailActivity.class);
        await(() -> visibleText(detail.getWindow().getDecorView()).contains("张伟"));
        tap(detail.findViewById(R.id.cl_foot));
        DiscoveryEditorMessageActivity editor = AppTestSupport.follow(DiscoveryEditorMessageActivity.class);
        ((EditText) editor.findViewById(R.id.et_editor)).setText("看市场够不够大。");
        tap(editor.findViewById(R.id.btn_publish));
        await(editor::isFinishing);
        ProblemDetailActivity again = Robolectric.buildActivity(ProblemDetailActivity.class, detail.getIntent()).setup().get();
        BaseQuickAdapter answers = (BaseQuickAdapter) ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter();
        await(() -> answers.getData().size() == 3);
        assertEquals("看市场够不够大。", ((ProblemOpinionListBean) answers.getData().get(0)).getViewContent());
    }

    /** the big-start tab's recommended list: taps a view of an item and follows the screen it opens */
    private static <T extends android.app.Activity> T recommended(int position, int view, Class<T> type) throws Exception {
        tap(item(bigStart(AppTestSupport.container(), 1), position).findViewById(view));
        return AppTestSupport.follow(type);
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** like AppTestSupport.follow, keeping the activity's controller */
    private static <T extends android.app.Activity> ActivityController<T> followed(Class<T> type) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** the view of the activity's fragment of that type */
    private static View view(FragmentActivity activity, Class<?> type) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** the main screen's big-start tab at one of its top tabs */
    private static RecyclerView bigStart(ContainerActivity main, int tab) throws Exception {
        tap(main.findViewById(R.id.tv_tab_bigstart));
        idle();
        return tabList(main.findViewById(R.id.ll_main), tab);
    }

    private static String types(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            types.add(((MultiItemEntity) item).getItemType());
        }
        return types.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
