package com.galtatix.platform;

import static com.galtatix.platform.AppTestSupport.await;
import static com.galtatix.platform.AppTestSupport.follow;
import static com.galtatix.platform.AppTestSupport.item;
import static com.galtatix.platform.AppTestSupport.tap;
import static com.galtatix.platform.AppTestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.galtatix.backend.Backend;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.service.AddProjectBean;
import com.galtatix.platform.bean.service.OpinionPushBean;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.container.ContainerActivity;
import com.galtatix.platform.discovery.view.DiscoveryEditorMessageActivity;
import com.galtatix.platform.login.view.LoginActivity;
import com.galtatix.platform.ui.activity.ActivityCalendarActivity;
import com.galtatix.platform.ui.activity.ChooseProjectActivity;
import com.galtatix.platform.ui.activity.MyCardActivity;
import com.galtatix.platform.ui.activity.ProjectDetailActivity;
import com.galtatix.platform.ui.activity.ProjectLibActivity;
import com.galtatix.platform.ui.activity.ReBaseInfoActivity;
import com.galtatix.platform.ui.activity.RegistLabelActivity;
import com.galtatix.platform.ui.activity.SearchActivity;
import com.galtatix.platform.ui.activity.SelectorIdentityActivity;
import com.galtatix.platform.ui.activity.UserHomeActivity;
import com.galtatix.platform.ui.activity.VoteActivity;
import com.galtatix.platform.ui.activity.WebActivity.WebViewActivity;
import com.galtatix.platform.ui.fragment.VoteNoFragment;
import com.galtatix.platform.ui.fragment.VoteYesFragment;
import com.galtatix.platform.utils.ProjectRelationSPUtils;
import com.galtatix.platform.utils.SaveShowOpinionSPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

/** The home tab's jobs, onboarding, votes, search and the project library, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void seed() {
        Backend.reset();
    }

    @Test
    public void newUserOnboardsThroughLabelsAndIdentity() throws Exception {
        String phone = "13911112222";
        login(phone);
        ReBaseInfoActivity info = follow(ReBaseInfoActivity.class);
        await(() -> text(info, R.id.tv_num).length() > 0);
        ((EditText) info.findViewById(R.id.et_name)).setText("新用户");
        ((EditText) info.findViewById(R.id.et_company)).setText("新公司");
        ((EditText) info.findViewById(R.id.et_pos)).setText("经理");
        tap(info.findViewById(R.id.tv_label_submit));
        for (int i = 0; i < 2; i++) {
            RegistLabelActivity label = follow(RegistLabelActivity.class);
            tap(item(label.findViewById(R.id.recycler_label), 1));
            tap(label.findViewById(R.id.tv_label_submit));
        }
        SelectorIdentityActivity identity = follow(SelectorIdentityActivity.class);
        tap(item(identity.findViewById(R.id.recycler_sel_identy), 2));
        tap(identity.findViewById(R.id.identity_save));
        follow(ContainerActivity.class);
        UserCardBoxBean card = api().getUserInfo(api().login(phone).blockingFirst().getData().getUserId()).blockingFirst().getData();
        assertEquals("新用户 新公司 经理 医疗健康 创业者 企业家", card.getName() + " " + card.getCompany() + " " + card.getPost() + " "
                + card.getIndustryName() + " " + card.getProfessionName() + " " + card.getIndentityName());
    }

    @Test
    public void labelsAreEditedFromMyCard() throws Exception {
        ContainerActivity container = AppTestSupport.container();
        tap(container.findViewById(R.id.tv_tab_my));
        await(() -> container.findViewById(R.id.iv_icon) != null);
        tap(container.findViewById(R.id.iv_icon));
        MyCardActivity card = follow(MyCardActivity.class);
        tap(item(card.findViewById(R.id.recycler), 7).findViewById(R.id.cl_item));
        RegistLabelActivity label = follow(RegistLabelActivity.class);
        tap(item(label.findViewById(R.id.recycler_label), 2));
        tap(label.findViewById(R.id.tv_label_submit));
        await(label::isFinishing);
        assertEquals("人工智能", api().getUserInfo(AppTestSupport.logIn()).blockingFirst().getData().getIndustryName());
    }

    @Test
    public void homeTabShowsItsPartsAndOpensThem() throws Exception {
        ContainerActivity home = AppTestSupport.container();
        await(() -> text(home, R.id.tv_vote_content).length() > 0);
        assertTrue(home.findViewById(R.id.tv_vote_content).getGlobalVisibleRect(new Rect()));
        String text = visibleText(home.findViewById(R.id.refresh));
        assertTrue(text, text.contains("2024 年早期投资趋势观察") && text.contains("100阅读") && text.contains("云帆智能客服")
                && text.contains("张伟") && text.contains("远程办公会成为常态吗？"));
        tap(item(home.findViewById(R.id.recycle_hot), 0));
        assertEquals("http://news.example/80001", follow(WebViewActivity.class).getIntent().getStringExtra("url"));
        ((TextView) home.findViewById(R.id.tv_vote_content)).setText(""); // the pull reloads the parts in turn, the vote last,
        pull(home.findViewById(R.id.refresh), 600); // and each list's reload replaces its rows: tap them once it is back
        await(() -> text(home, R.id.tv_vote_content).length() > 0);
        assertTrue(visibleText(home.findViewById(R.id.recycle_hot)).contains("101阅读"));
        tap(item(home.findViewById(R.id.recycler_project), 0));
        assertEquals("20001", follow(ProjectDetailActivity.class).getIntent().getStringExtra("projectID"));
        tap(item(home.findViewById(R.id.recycler_big_start), 0));
        follow(UserHomeActivity.class);
        tap(home.findViewById(R.id.cl_vote));
        follow(VoteActivity.class);
        tap(home.findViewById(R.id.ll_activity));
        follow(ActivityCalendarActivity.class);
    }

    @Test
    public void voteChoosesASideAndShowsEachSidesOpinionsPaged() throws Exception {
        for (int i = 0; i < 6; i++) {
            api().postOpinion(new OpinionPushBean("50001", null, "反方观点" + i, "3", "0", null, "10002")).blockingFirst();
        }
        ContainerActivity home = start("13800000003"); // 赵敏 has not voted yet
        await(() -> text(home, R.id.tv_vote_content).length() > 0);
        tap(home.findViewById(R.id.cl_vote));
        VoteActivity vote = follow(VoteActivity.class);
        await(() -> text(vote, R.id.tv_yes_number).equals("2人支持") && text(vote, R.id.tv_no_number).equals("1人支持"));
        View bar = ((ViewGroup) vote.findViewById(R.id.progress_bar)).getChildAt(0);
        int left = bar.getWidth();
        tap(vote.findViewById(R.id.fl_input));
        assertEquals("请选择正反方", ShadowToast.getTextOfLatestToast());

        tap(vote.findViewById(R.id.iv_no_opinion));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        await(() -> text(vote, R.id.tv_no_number).equals("2人支持"));
        assertTrue(bar.getWidth() < left);
        assertEquals(bar.getWidth(), ((ViewGroup) bar.getParent()).getChildAt(1).getWidth()); // 2 to 2, not added on top of 2 to 1
        assertTrue(vote.findViewById(R.id.iv_no_opinion).getGlobalVisibleRect(new Rect())
                && vote.findViewById(R.id.tv_no_number).getGlobalVisibleRect(new Rect()));
        String yes = visibleText(side(vote, VoteYesFragment.class));
        assertTrue(yes, yes.contains("通勤时间省下来") && !yes.contains("跨部门协作"));

        tap(vote.findViewById(R.id.ll_tab).findViewById(R.id.ll_tab_weibo));
        RecyclerView no = side(vote, VoteNoFragment.class).findViewById(R.id.recycler_no);
        await(() -> no.getAdapter().getItemCount() == 5);
        pull((View) no.getParent(), -300);
        await(() -> no.getAdapter().getItemCount() == 7);
    }

    @Test
    public void searchPicksTheProjectAnOpinionIsAbout() throws Exception {
        ContainerActivity home = AppTestSupport.container();
        tap(home.findViewById(R.id.tv_tab_add));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.imageView));
        tap(follow(DiscoveryEditorMessageActivity.class).findViewById(R.id.binding_project));
        tap(follow(ChooseProjectActivity.class).findViewById(R.id.ll_search));
        SearchActivity search = follow(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("影像");
        tap(search.findViewById(R.id.iv_search));
        tap(item(search.findViewById(R.id.recycler_result), 0));
        assertTrue(search.isFinishing());
        assertEquals("20002", new ProjectRelationSPUtils(search).getData().getProjectId());
    }

    @Test
    public void aSecondSearchShowsOnlyItsRows() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_result);
        ((EditText) search.findViewById(R.id.et_search)).setText("云帆");
        tap(search.findViewById(R.id.iv_search));
        await(() -> visibleText(list).contains("云帆智能客服"));
        ((EditText) search.findViewById(R.id.et_search)).setText("影像");
        tap(search.findViewById(R.id.iv_search));
        await(() -> visibleText(list).contains("远山影像AI"));
        assertFalse(visibleText(list), visibleText(list).contains("云帆智能客服"));
        pull((View) list.getParent(), 300);
        await(() -> ((View) list.getParent()).getScrollY() == 0 && visibleText(list).contains("远山影像AI")); // reloaded, the header put away
    }

    @Test
    public void projectLibraryOpensProjectsAndPages() throws Exception {
        for (int i = 0; i < 19; i++) {
            api().postAddProject(new AddProjectBean(null, "401", null, "101", "项目" + i, null, "简介")).blockingFirst();
        }
        ContainerActivity home = AppTestSupport.container();
        tap(home.findViewById(R.id.ll_project));
        RecyclerView list = follow(ProjectLibActivity.class).findViewById(R.id.recycler);
        tap(item(list, 0));
        assertEquals("20021", follow(ProjectDetailActivity.class).getIntent().getStringExtra("projectID"));
        assertEquals(20, list.getAdapter().getItemCount());
        item(list, 19);
        pull((View) list.getParent(), -300);
        await(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void emptyEntriesAreRefused() throws Exception {
        ReBaseInfoActivity info = Robolectric.buildActivity(ReBaseInfoActivity.class).setup().get();
        int[] fields = {R.id.et_name, R.id.et_company, R.id.et_pos};
        String[] refusals = {"请输入您的姓名", "请输入您所在公司", "请输入您的职位"};
        for (int i = 0; i < 3; i++) {
            tap(info.findViewById(R.id.tv_label_submit));
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            ((EditText) info.findViewById(fields[i])).setText("填写");
        }
        tap(info.findViewById(R.id.tv_label_submit));
        Activity label = follow(RegistLabelActivity.class);
        tap(label.findViewById(R.id.tv_label_submit));
        assertEquals("请选择行业标签", ShadowToast.getTextOfLatestToast());
        Activity identity = Robolectric.buildActivity(SelectorIdentityActivity.class, new Intent().putExtra("type", 0)).setup().get();
        tap(identity.findViewById(R.id.identity_save));
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        tap(search.findViewById(R.id.iv_search));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aVoterWritesForTheirSideAndCannotVoteTwice() throws Exception {
        ContainerActivity home = AppTestSupport.container(); // 张伟 voted for the pros
        await(() -> text(home, R.id.tv_vote_content).length() > 0);
        tap(home.findViewById(R.id.cl_vote));
        VoteActivity vote = follow(VoteActivity.class);
        await(() -> text(vote, R.id.tv_yes_number).length() > 0);
        tap(vote.findViewById(R.id.fl_input));
        follow(DiscoveryEditorMessageActivity.class);
        assertEquals("1", new SaveShowOpinionSPUtils(vote).getData().getChoice());

        tap(vote.findViewById(R.id.iv_no_opinion));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        await(() -> "您已经投过票了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1人支持", text(vote, R.id.tv_no_number));
    }

    /** the launcher: log in with a phone, land on the main screen */
    private static ContainerActivity start(String phone) throws Exception {
        login(phone);
        return follow(ContainerActivity.class);
    }

    private static void login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        tap(login.findViewById(R.id.tv_login));
    }

    private static View side(VoteActivity vote, Class<?> type) {
        for (Fragment f : vote.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static ApiService api() {
        return RxHttpUtils.createApi(ApiService.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** the item view at a position, once the list has laid it out */
    /** a finger drag from the top of the view, down by dy (up if negative) */
    private static void pull(View view, int dy) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the spinner's animation
        for (int i = 0; dy > 0 && i < ((ViewGroup) view).getChildCount(); i++) {
            View spinner = ((ViewGroup) view).getChildAt(i); // Robolectric ends a view animation without View.onAnimationEnd,
            if (spinner.getClass().getSimpleName().equals("CircleImageView")) { // where SwipeRefreshLayout starts its refresh
                Method end = spinner.getClass().getMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(spinner);
            }
        }
    }
}
