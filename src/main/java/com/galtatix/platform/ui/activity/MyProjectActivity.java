/*
 * Lists the user's projects in two tabs, followed projects and own projects, under a toolbar whose
 * back action finishes the activity. afterCreate reads the stored user id from preferences, builds
 * the toolbar, creates the tab view and only then fills it in initView, which adds the tab view's
 * root to llTabview. Tapping the search row opens the search screen. The presenter and layout are
 * the choose-project ones, and the data callbacks do nothing.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mytabview.MTabView;
import com.example.mytabview.TabItemBean;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ChooseProjectPresenter;
import com.galtatix.platform.ui.fragment.HesCareFragment;
import com.galtatix.platform.ui.fragment.HesProjectFragment;
import com.galtatix.platform.utils.SkipUtil;

import java.util.ArrayList;

/**
 * 选择项目
 */
public class MyProjectActivity extends BaseActivity<ChooseProjectPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_tabview)
    LinearLayout llTabview;
    private MTabView tabView;
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // The userId preference is read with DataType.STRING and cast to String before the screen
        // is built.
        project_userid = (String) IPreference.prefHolder.getPreference(this).get("userId",IPreference.DataType.STRING);
        buildToolbar(toolbar, tbTitle, "我的项目", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        // tabView must exist before initView runs, because initView uses it without a null check.
        tabView = new MTabView(2, this);
        initView();
    }
    private void initView(){
        ArrayList<TabItemBean> tabData = new ArrayList<>();
        TabItemBean tab1 = new TabItemBean(new HesCareFragment(),0,0,R.color.FF007AFF,R.color.FF999999,"我关注的",false);
        // Tab index 0 is followed projects and index 1 is own projects. No current item is set
        // here.
        TabItemBean tab2 = new TabItemBean(new HesProjectFragment(),0,0,R.color.FF007AFF,R.color.FF999999,"我的项目",false);

        tabData.add(tab1);
        tabData.add(tab2);
        tabView.setDdata(getSupportFragmentManager(), tabData);
        tabView.setTextSize(20);
        tabView.loadTabData();
        tabView.buileWrapWidth();
        llTabview.addView(tabView.getRootView());

    }


    /**
     * The load callbacks are empty, so loaded data does not change this screen.
     */
    @Override
    public void onLoadFromServer(Object data) {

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
    public ChooseProjectPresenter obtainPresenter() {
        return new ChooseProjectPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_project;
    }

    /**
     * Bound to the search row; a click opens the search activity through SkipUtil.
     */
    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        SkipUtil.INSTANCE.toSearchActivity(this);
    }
}
