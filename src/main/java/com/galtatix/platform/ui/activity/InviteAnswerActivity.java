/*
 * Hosts an invitation-to-answer screen as two fragment tabs, built at runtime into the flAdd
 * container, plus a search row that opens a search screen. The presenter's replies arrive in
 * onLoadFromServer, which closes the activity only on one exact confirmation string.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.utils.ToastUtils;
import com.example.mytabview.MTabView;
import com.example.mytabview.TabItemBean;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.InviteAnswerPresenter;
import com.galtatix.platform.ui.fragment.InviteAnswerMailFrament;
import com.galtatix.platform.ui.fragment.InviteAnswerSwapFrament;
import com.galtatix.platform.utils.SkipUtil;

import java.util.ArrayList;

public class InviteAnswerActivity extends BaseActivity<InviteAnswerPresenter> implements IDataCallBack {
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Built in code, not bound, since initView adds its root view to flAdd.
     */
    private MTabView tabView;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar( toolbar,tbTitle,"邀请回答",-1).setNavigationOnClickListener(v -> mFinish());
        initView();
    }

    private void initView() {
        // The count 2 matches the two TabItemBean entries added below.
        tabView = new MTabView(2, this);
        ArrayList<TabItemBean> list = new ArrayList<>();
        InviteAnswerSwapFrament fragment = new InviteAnswerSwapFrament();
        TabItemBean item = new TabItemBean(fragment, 0, 0, R.color.FF007AFF, R.color.FF999999, "人脉圈", false);
        InviteAnswerMailFrament fragment1 = new InviteAnswerMailFrament();
        TabItemBean item1 = new TabItemBean(fragment1, 0, 0, R.color.FF007AFF, R.color.FF999999, "我投递的", false);
        list.add(item);
        list.add(item1);
        // The tabs are given the fragment manager and list, then loaded and sized, and only then
        // is the root view attached to flAdd.
        tabView.setDdata(getSupportFragmentManager(), list);
        tabView.setTextSize(20);
        tabView.loadTabData();
        tabView.buileWrapWidth();
        flAdd.addView(tabView.getRootView());
    }

    @Override
    public InviteAnswerPresenter obtainPresenter() {
        return new InviteAnswerPresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_answer;
    }

    @Override
    public void onLoadFromDB(Object dataFromDB) {

    }

    @Override
    public void onLoadFromServer(Object dataFromServer) {
        // Only the exact text "邀请已发送" is shown and closes the screen. Any other reply is silently
        // ignored, and a null reply throws on toString.
        if("邀请已发送".equals(dataFromServer.toString())){
            ToastUtils.showToast(dataFromServer.toString());
            mFinish();
        }
    }

    @Override
    public void onLoadFromSP(Object dataFromSharePreference) {

    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        // Searching hands off to SkipUtil with this activity as the context.
        SkipUtil.INSTANCE.toSearchBigStartActivity(getIActivity());
    }
}
