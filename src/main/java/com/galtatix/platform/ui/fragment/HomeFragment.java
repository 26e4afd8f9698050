/*
 * Shows the home screen: a daily tile summary, a weekly vote topic, user and project counts, and
 * three lists (the big-start ranking, the project ranking and hot news). initData asks the
 * presenter to load everything, and runs on pull-to-refresh, on resume while visible, and whenever
 * the fragment is shown again. The presenter is built with this fragment as its IDataCallBack, and
 * results handed to onLoadFromServer are sent to the matching fill method by the runtime type of
 * the object, or of a list's first element. The vote fill stores ringId, which the click handler
 * needs before it opens the vote screen.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.HomeBigStartBean;
import com.galtatix.platform.bean.service.HomeNewBean;
import com.galtatix.platform.bean.service.HomeProjectListBean;
import com.galtatix.platform.bean.service.HomeVoteBean;
import com.galtatix.platform.bean.service.PresidentDailyBean;
import com.galtatix.platform.bean.service.RelateCountBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.adapter.OnItemChooseListener;
import com.galtatix.platform.ui.view.CustomFontTextView;
import com.galtatix.platform.utils.CommItemDecoration;
import com.galtatix.platform.utils.BrataDorUtils;
import com.galtatix.platform.utils.SkipUtil;

import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements IDataCallBack {


    /**
     * The fields below are filled by HomeFragment_ViewBinding from fragment_home and set back to
     * null on unbind, so they are usable only between binding and unbind.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_vs)
    TextView tvVs;

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.recycler_big_start)
    RecyclerView recyclerBigStart;
    @BindView(R.id.recycler_project)
    RecyclerView recyclerProject;
    @BindView(R.id.recycle_hot)
    RecyclerView recycleHot;
    @BindView(R.id.tv_projects)
    TextView tvProjects;
    @BindView(R.id.tv_financing)
    TextView tvFinancing;
    @BindView(R.id.tv_vote_content)
    TextView tvVoteContent;
    @BindView(R.id.tv_card_count)
    CustomFontTextView tvCardCount;
    @BindView(R.id.tv_problem_count)
    CustomFontTextView tvProblemCount;
    @BindView(R.id.tv_bottle_count)
    CustomFontTextView tvBottleCount;
    @BindView(R.id.tv_opinion_count)
    CustomFontTextView tvOpinionCount;
    @BindView(R.id.cl_cards)
    ConstraintLayout clCards;
    @BindView(R.id.cl_problem)
    ConstraintLayout clProblem;
    @BindView(R.id.cl_bottles)
    ConstraintLayout clBottles;
    @BindView(R.id.tv_yes_number)
    TextView tvYesNumber;
    @BindView(R.id.tv_no_number)
    TextView tvNoNumber;
    @BindView(R.id.cl_opinion)
    ConstraintLayout clOpinion;
    @BindView(R.id.cl_vote)
    ConstraintLayout clVote;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    private int handleTime = 200;
    /**
     * Ring id of the vote last shown; it stays null until a vote with a non-empty ring id arrives,
     * and the cl_vote click does nothing while it is null.
     */
    private String ringId = null;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pull-to-refresh reloads every section; the spinner is stopped in onLoadFromServer when
        // results come in.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                initData();
            }
        });

        //投资项目热度榜
        recyclerProject.setLayoutManager(mPresenter.getGridLayoutManager(getActivity(), 2));
        //大牛榜
        recyclerBigStart.setLayoutManager(mPresenter.getHorizontalLinearLayoutManager(getActivity()));
        recyclerBigStart.addItemDecoration(CommItemDecoration.createHorizontal(getIActivity(), ContextCompat.getColor(getIActivity(), R.color.gray_F4F4F4), 10));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading while hidden; with show/hide transactions onResume does not run when the
        // fragment is shown, so onHiddenChanged covers that case.
        if (!isHidden()) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so switching back to it refreshes
        // all sections.
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        // Only starts the load; the views are filled later, as results reach onLoadFromServer.
        mPresenter.getHttp();

    }

    //初始化recycle
    private void initRecycleBigStart(final List<HomeBigStartBean> data) {
        // The adapter is re-attached and its data replaced on every load, and the listener
        // captures this call's list, so a click at position p uses data.get(p) from the latest
        // delivery.
        recyclerBigStart.setAdapter(mPresenter.getBigStartRankAdapter());
        mPresenter.getBigStartRankAdapter().setData(data);
        mPresenter.getBigStartRankAdapter().setItemChooseListener(new OnItemChooseListener() {
            @Override
            public void OnChoose(View v, int position) {
                // Logs the position, reports the key HOME_BIGSTART_RESOURCES through
                // BrataDorUtils, then opens the user home for that item's id.
                Log.d(TAG, "bigStart--->" + position);
                new BrataDorUtils().action("HOME_BIGSTART_RESOURCES", getIActivity());
                SkipUtil.INSTANCE.toUserHomeActivity(getIActivity(), data.get(position).getId());
            }
        });
    }

    private void initRelateCountData(RelateCountBean entity) {
        // The template receives userNum first and projectNum second, so the placeholders in
        // home_project_longtext must follow that order; the financing line uses only financeNum.
        tvProjects.setText(String.format(getResources().getString(R.string.home_project_longtext), entity.getUserNum(), entity.getProjectNum()));
        tvFinancing.setText(String.format(getResources().getString(R.string.home_project_financing), entity.getFinanceNum()));
    }

    private void initRecycleProject(final List<HomeProjectListBean> data) {
        // A null list leaves the previous adapter and data in place.
        if (data != null) {
            recyclerProject.setAdapter(mPresenter.getProjectRankAdapter());
            mPresenter.getProjectRankAdapter().setData(data);
            mPresenter.getProjectRankAdapter().setItemChooseListener(new OnItemChooseListener() {
                @Override
                public void OnChoose(View v, int position) {
                    new BrataDorUtils().action("HOME_PROJECT_RESOURCES", getIActivity());
                    SkipUtil.INSTANCE.toProjectDetailActivity(getActivity(), data.get(position).getProjectId());
                }
            });
        }
    }

    /**
     * 本周主题
     */
    private void initVoteData(HomeVoteBean entity) {
        // The whole vote card is hidden when there is no vote or its ring id is empty, and in that
        // case ringId keeps whatever value it already had.
        if (entity == null || StringUtil.isEmpty(entity.getRingId())) {
            clVote.setVisibility(View.GONE);
        } else {
            tvVoteContent.setText(entity.getTopic());
            tvNo.setText(entity.getConsView());
            tvYes.setText(entity.getProsView());
            // Counts are wrapped in a fixed phrase; for example, consCount 12 gives "已有12人支持".
            tvNoNumber.setText("已有" + entity.getConsCount() + "人支持");
            tvYesNumber.setText("已有" + entity.getProsCount() + "人支持");
            ringId = entity.getRingId();
        }
    }

    //会长日报
    private void initRecycleDaily(PresidentDailyBean data) {

        // Each of the four tiles is shown only when its count string is non-empty, and the count
        // texts below are set either way.
        if (!StringUtil.isEmpty(data.getCardNum())) {
            clCards.setVisibility(View.VISIBLE);
        } else {
            clCards.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(data.getQuestionNum())) {
            clProblem.setVisibility(View.VISIBLE);
        } else {
            clProblem.setVisibility(View.GONE);

        }
        if (!StringUtil.isEmpty(data.getBottleNum())) {
            clBottles.setVisibility(View.VISIBLE);
        } else {
            clBottles.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(data.getRelateNum())) {
            clOpinion.setVisibility(View.VISIBLE);
        } else {
            clOpinion.setVisibility(View.GONE);
        }

        tvCardCount.setText(data.getCardNum());
        tvProblemCount.setText(data.getQuestionNum());
        tvBottleCount.setText(data.getBottleNum());
        tvOpinionCount.setText(data.getRelateNum());


        String currentTime = data.getCurrentDate();

        if (!StringUtil.isEmpty(currentTime)) {
            tvTime.setText(currentTime);
            // tvTime gets the whole value and tvDate only its last two characters; for a
            // 10-character value, substring(8, 10) keeps indices 8 and 9. An empty or null value
            // leaves both views unchanged.
            tvDate.setText(currentTime.substring(currentTime.length() - 2, currentTime.length()));
        }
    }

    //热点新闻
    private void initRecycleHot(final List<HomeNewBean> list) {
        if (list != null) {
            // The layout manager for this list is set here on each delivery, not in initView.
            recycleHot.setLayoutManager(mPresenter.getVerticalLinearLayoutManager(getActivity()));
            recycleHot.setAdapter(mPresenter.getHotNewsAdapter());
            mPresenter.getHotNewsAdapter().setData(list);
            mPresenter.getHotNewsAdapter().setCallBack(new OnRecycleCallBack() {
                @Override
                public void onClick(View view, int position) {

                    // Unlike the other lists, the click reads the adapter's current data instead
                    // of the captured list, so the position always matches what the adapter holds.
                    List<HomeNewBean> data = mPresenter.getHotNewsAdapter().getData();


                    // Opens the item's link in the web screen, then posts the item's id to mark it
                    // as read.
                    SkipUtil.INSTANCE.toWebAcitivity(getIActivity(), data.get(position).getLinkUrl());
                    //调用已读接口
                    mPresenter.postReadInformation(data.get(position).getId());

                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter obtainPresenter() {
        return new HomePresenter(this);
    }


    @Override
    public void onLoadFromServer(Object o) {


        // Dispatch is by runtime type. Generics are erased for lists, so the class of the first
        // element decides which recycler is filled, and an empty list is ignored.
        if (o instanceof PresidentDailyBean) {
            initRecycleDaily((PresidentDailyBean) o);
        } else if (o instanceof HomeVoteBean) {
            initVoteData((HomeVoteBean) o);
        } else if (o instanceof RelateCountBean) {
            initRelateCountData((RelateCountBean) o);
        } else if (o instanceof List && o != null) {
            List list = ((List) o);
            if (list.size() > 0) {
                if (list.get(0) instanceof HomeBigStartBean) {
                    initRecycleBigStart((List<HomeBigStartBean>) o);
                } else if (list.get(0) instanceof HomeProjectListBean) {
                    initRecycleProject((List<HomeProjectListBean>) o);
                } else if (list.get(0) instanceof HomeNewBean) {
                    initRecycleHot((List<HomeNewBean>) o);
                }
            }
        }

        // Each delivered result stops the refresh indicator while the layout is on screen, and
        // both finish calls are made.
        if (refresh.isShown()) {
            refresh.finishRefresh();
            refresh.finishRefreshing();
        }

    }

    @Override
    public void onLoadFromDB(Object o) {

    }

    @Override
    public void onLoadFromSP(Object o) {

    }


    @Override
    public Activity getIActivity() {
        return getActivity();
    }

    /**
     * A single handler serves every bound click and is attached by HomeFragment_ViewBinding; the
     * four daily tiles also report a key through BrataDorUtils after navigating.
     */
    @OnClick({R.id.ll_financing, R.id.cl_vote, R.id.ll_project, R.id.ll_activity, R.id.cl_cards, R.id.cl_problem, R.id.cl_bottles, R.id.cl_opinion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_cards://卡片
                SkipUtil.INSTANCE.toCardMaillingActivity(getActivity(), 1);
                new BrataDorUtils().action("PRESIDENT_DAILY_MAIL_CARD", getActivity());

                break;
            case R.id.cl_problem://问题
                SkipUtil.INSTANCE.toInviteMessageActivity(getActivity());
                new BrataDorUtils().action("PRESIDENT_DAILY_INVITE_PROBLEM", getActivity());
                break;
            case R.id.cl_bottles://瓶子
                SkipUtil.INSTANCE.toDiscoveryDriftingBottleActivity(getActivity());
                new BrataDorUtils().action("PRESIDENT_DAILY_BOTTLE", getActivity());
                break;
            case R.id.cl_opinion://点赞吐槽
                SkipUtil.INSTANCE.toMyOpinionActivity(getActivity(), 1);
                new BrataDorUtils().action("PRESIDENT_DAILY_INTERACT", getActivity());
                break;

            case R.id.cl_vote://投票 本周话题
                // Opens the vote screen only after initVoteData has stored a ring id; otherwise
                // the tap is ignored.
                if (ringId != null) {
                    SkipUtil.INSTANCE.toVoteActivity(getIActivity(), ringId);
                    new BrataDorUtils().action("VOTE_REPORT", getActivity());
                }

                break;

            // The financing, project and calendar entries navigate without reporting any key.
            case R.id.ll_financing:
                //会长融资
                SkipUtil.INSTANCE.toApplyBPActivity(getIActivity());
                break;
            case R.id.ll_project://会长项目
                SkipUtil.INSTANCE.toProjectLibActivity(getIActivity()); //投资项目库
                break;
            case R.id.ll_activity://活动日历
                SkipUtil.INSTANCE.toActivityCalendarActivity(getIActivity());
                break;
        }


    }
}
