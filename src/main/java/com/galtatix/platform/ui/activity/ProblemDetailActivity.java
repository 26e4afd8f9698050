/*
 * Shows one question with its author, content and optional linked project, followed by a paged
 * list of opinions on it. afterCreate sets up the list, a default look for the card button and a
 * load-more footer, then requests the detail for the problemId extra. The detail arrives in
 * onLoadFromServer, which fills the header and asks for the first page of opinions. Later pages
 * come through the same callback and are appended, with lastId marking where the next page starts.
 * Clicks on the footer, project, card button, invite icon and avatar store messages in preferences
 * or open other screens.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.ProblemDetailBean;
import com.galtatix.platform.bean.service.ProblemOpinionListBean;
import com.galtatix.platform.bean.sp.SaveInviteMessage;
import com.galtatix.platform.bean.sp.SaveOpinionMessage;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ProblemDetailPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.popup.CardPopupWindow;
import com.galtatix.platform.ui.view.SpringView.DefaultFooter;
import com.galtatix.platform.ui.view.SpringView.SpringView;
import com.galtatix.platform.utils.CommItemDecoration;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.InviteOpinionSPUtils;
import com.galtatix.platform.utils.SaveShowOpinionSPUtils;
import com.galtatix.platform.utils.BrataDorUtils;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ProblemDetailActivity extends BaseActivity<ProblemDetailPresenter> implements IDataCallBack,BGANinePhotoLayout.Delegate {
    /**
     * Used only to supply the vertical layout manager for the opinion list.
     */
    private HomePresenter homePresenter ;

    @BindView(R.id.ll_include)
    LinearLayout llInclude;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_problem)
    TextView tvProblem;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.iv_project_icon)
    ImageView ivProjectIcon;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_summary)
    TextView tvProjectSummary;
    @BindView(R.id.view_project)
    ConstraintLayout viewProject;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.fl_input)
    FrameLayout flInput;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.iv_financing)
    ImageView ivFinancing;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_invite_big_start)
    ImageView ivInviteBigStart;
    /**
     * The last detail received. Clicks on the footer and on the card button do nothing while it is
     * null.
     */
    private ProblemDetailBean data;
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "问题详情", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.addItemDecoration(CommItemDecoration.createVertical(getIActivity(), ContextCompat.getColor(getIActivity(), R.color.gray_F4F4F4 ), 10));
        // The adapter starts empty. onLoadFromServer later fetches it again through getAdapter and
        // replaces or extends its data.
        recycler.setAdapter(mPresenter.getAdapter(new ArrayList<>(),this));
        // The empty_view layout is set on the adapter returned by this getAdapter call, for when
        // the list has no rows.
        mPresenter.getAdapter(new ArrayList<>(),this).setEmptyView(R.layout.empty_view,recycler);
        // The no-argument initView only gives tvCard its default visible look. The detail overload
        // may restyle it later.
        initView();
        setSpringView();
        // initData runs last, so its request is sent only after the list and the spring view are
        // set up.
        initData();
    }
    /**
     * Paging state: a lastId of "-1" asks for the first page, and size is the page length, sent to
     * the server as text. For example, if a page ends with an item whose viewId is 57, the next
     * load-more sends 57.
     */
    private String problemId = null;
    private String lastId = "-1";
    private int size = 20;
    private String projectId = null;
    private String userId = null;
    private void initData(){
        // A missing extra leaves problemId null, and null is then passed as is to the detail
        // request.
        problemId = getIntent().getStringExtra("problemId");
        mPresenter.getProblemDetail(problemId);
    }
    /**
     * Stores the detail for the click handlers and records projectId and userId, which the project
     * and avatar clicks use.
     */
    private void initView(ProblemDetailBean data){
        this.data = data;
        tvName.setText(data.getName());
        tvPosition.setText(data.getPost());
        Glide.with(this)
                .load(data.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into(ivIcon);
        // The deliver code picks the card button style. "0" keeps the text and uses main_color,
        // "1" uses gray_C5D3E1 and reads "already delivered", and "2" uses color_F6A42B and reads
        // "exchanged". Any other code, or an empty one, leaves the default style set by
        // initView().
        if (data != null && !StringUtil.isEmpty(data.getDeliver())) {
            switch (data.getDeliver()) {
                case "0":
                    tvCard.setVisibility(View.VISIBLE);
                    tvCard.setBackground(
                            DrawableUtils.buildGradientDrawable(ContextCompat.getColor(this,R.color.white),ContextCompat.getColor(this,R.color.main_color), 5,1)
                    );
                    tvCard.setTextColor(ContextCompat.getColor(this,R.color.main_color));
                    break;
                case "1":
                    tvCard.setVisibility(View.VISIBLE);
                    tvCard.setBackground(
                            DrawableUtils.buildGradientDrawable(ContextCompat.getColor(this,R.color.white),ContextCompat.getColor(this,R.color.gray_C5D3E1), 5,1)
                    );
                    tvCard.setTextColor(ContextCompat.getColor(this,R.color.gray_C5D3E1));
                    tvCard.setText("已投递");
                    break;
                case "2":
                    tvCard.setVisibility(View.VISIBLE);
                    tvCard.setBackground(
                            DrawableUtils.buildGradientDrawable(ContextCompat.getColor(this,R.color.white),ContextCompat.getColor(this,R.color.color_F6A42B), 5,1)
                    );
                    tvCard.setTextColor(ContextCompat.getColor(this,R.color.color_F6A42B));
                    tvCard.setText("已交换");
                    break;
            }
        }
        Glide.with(this)
                .load(data.getProjectImg())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into(ivProjectIcon);
        tvProblem.setText(data.getTitle());
        tvContent.setText(data.getContent());
        // With no project id the project block is hidden, so projectId stays null and the project
        // click cannot fire. Otherwise the id is kept for that click.
        if(StringUtil.isEmpty(data.getProjectId())){
            viewProject.setVisibility(View.GONE);
        }else {
            projectId = data.getProjectId();
            tvProjectName.setText(data.getProjectName());
            tvProjectSummary.setText(data.getProDesc());
        }
        // userId is null until the detail arrives, so an avatar tap before then passes null to
        // toUserHomeActivity.
        userId =  data.getUserId();
    }

    private  void refreshData(){
        // Requests one page of opinions for this problem, starting after lastId. Refresh and
        // load-more both go through here.
        mPresenter.getProblemOpinionList(String.valueOf(lastId),problemId,String.valueOf(size));
    }
    private void setSpringView(){
        springView.setFooter(new DefaultFooter(getIActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting lastId to "-1" makes the response replace the list instead of being
                // appended to it.
                lastId = "-1";
                refreshData();
            }
            @Override
            public void onLoadmore() {
                // lastId is kept, so the next page starts after the last opinion already shown.
                refreshData();
            }
        });
    }
    @Override
    public void onLoadFromServer(Object data) {
        // For a detail response, the header is filled first and then the first opinion page is
        // requested. So opinions are requested only after the detail has loaded.
        if(data instanceof ProblemDetailBean){
            initView((ProblemDetailBean) data);
            refreshData();
        }else if(data instanceof List){
            List dataList = (List) data;
            // An empty page leaves both the adapter and lastId unchanged. The spring view is still
            // finished below.
            if (dataList.size() > 0) {
                // The first element's type decides whether the list is shown: only lists of
                // ProblemOpinionListBean are.
                if (dataList.get(0) instanceof ProblemOpinionListBean) {
                    // For example, after a refresh lastId is "-1", so a 20-item page replaces the
                    // rows. Once lastId holds that page's last viewId, the next page is appended
                    // instead.
                    switch (lastId) {
                        case "-1":
                            mPresenter.getAdapter(dataList, this).setNewData(dataList);
                            break;
                        default:
                            mPresenter.getAdapter(dataList, this).addData(dataList);
                            break;
                    }

                    // The last item's viewId becomes the starting point for the next request.
                    lastId = ((ProblemOpinionListBean) dataList.get(dataList.size() - 1)).getViewId();
                }
            }
            // Ends the refresh or load animation for every list response, including one that is
            // not shown.
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public void onLoadFromSP(Object data) {

    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public ProblemDetailPresenter obtainPresenter() {
        return new ProblemDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_detail1;
    }

    /**
     * Photo taps from the nine-photo layout are ignored.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
    private void initView(){
        // The default look before data arrives: the position row and the card button are visible,
        // and the card uses main_color.
        llPosition.setVisibility(View.VISIBLE);
        tvCard.setVisibility(View.VISIBLE);
        tvCard.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(this,R.color.white),ContextCompat.getColor(this,R.color.main_color), 5,1));
    }
    @OnClick({R.id.cl_foot, R.id.view_project, R.id.tv_card, R.id.iv_invite_big_start, R.id.iv_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_foot:
                // Stores a SaveOpinionMessage with the question id and code "2" before opening the
                // editor. This is skipped until the detail has loaded.
                if(data != null) {
                    SaveOpinionMessage respond = new SaveOpinionMessage(data.getQuestionId(), "2",null);
                    new SaveShowOpinionSPUtils(getIActivity()).put(respond);
                    SkipUtil.INSTANCE.toDiscoveryEditorMessageActivity(this);
                }
                break;
            case R.id.view_project:
                // projectId is set only when the project block is visible.
                SkipUtil.INSTANCE.toProjectDetailActivity(this, projectId);
                break;
            case R.id.tv_card:
                if(data != null) {
                    // The card popup is built for the question author's user id and anchored to
                    // the card button.
                    CardPopupWindow card = new CardPopupWindow(this, data.getUserId());
                    card.show(tvCard);
                }
                break;
            case R.id.iv_invite_big_start:
                // Saves problemId with code "2" to preferences, opens the invite screen and
                // records an INVITE_ANSWER event through BrataDorUtils. Unlike the footer click,
                // this works before the detail loads, because problemId comes from the intent.
                InviteOpinionSPUtils save = new InviteOpinionSPUtils(this);
                SaveInviteMessage message = new SaveInviteMessage(problemId,"2");
                save.put(message);
                 SkipUtil.INSTANCE.toInviteAnswerActivity(this);
                new BrataDorUtils().action("INVITE_ANSWER", getIActivity());
                break;
            case R.id.iv_icon:
                SkipUtil.INSTANCE.toUserHomeActivity(this, userId);
                break;
            default:
                break;
        }
    }
}
