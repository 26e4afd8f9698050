/*
 * Lets the user pick a project from two tabs, followed projects in ChooseCareFragment and own
 * projects in ChooseProjectFragment. Both are shown by an MTabView that is attached inside
 * llTabview, and a search row opens the search screen. Each time the screen resumes, it reads the
 * project relation stored by HesProjectsPresenter and closes itself when that store is not empty.
 * The data callbacks are empty.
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
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ChooseProjectPresenter;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.ui.fragment.ChooseCareFragment;
import com.galtatix.platform.ui.fragment.ChooseProjectFragment;
import com.galtatix.platform.utils.SkipUtil;

import java.util.ArrayList;

/**
 * 选择项目
 */


public class ChooseProjectActivity extends BaseActivity<ChooseProjectPresenter> implements IDataCallBack {

    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_tabview)
    LinearLayout llTabview;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private MTabView tabView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_project;
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, getString(R.string.choose_project), -1).setNavigationOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });


        // The 2 matches the two tabs built in initView, and the view must exist before initView
        // runs because initView uses it.
        tabView = new MTabView(2,this);
        initView();
    }

    private void initView() {
        // The tabs are added in this order: followed projects first, then own projects.
        ArrayList<TabItemBean> itemBeanArrayList = new ArrayList<>();
        TabItemBean tabItemBean1 =new TabItemBean(new ChooseCareFragment(), 0, 0,
                R.color.FF007AFF, R.color.FF999999, "我关注的", false);
       TabItemBean tabItemBean2 = new TabItemBean(new ChooseProjectFragment(), 0, 0,
                R.color.FF007AFF, R.color.FF999999, "我的项目", false);
itemBeanArrayList.add(tabItemBean1);
itemBeanArrayList.add(tabItemBean2);

        // The fragment manager and tab list are handed over before loadTabData, and the root view
        // is added to llTabview only after the tabs are loaded and sized.
        tabView.setDdata(getSupportFragmentManager(),itemBeanArrayList);
        tabView.setTextSize(20);

        tabView.loadTabData();

        tabView.buileWrapWidth();
        llTabview.addView(tabView.getRootView());
    }

    @Override
    public ChooseProjectPresenter obtainPresenter() {
        return new ChooseProjectPresenter(this);
    }


    /**
     * 进入搜索
     */
    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        // This is reached through the debounced click listener that
        // ChooseProjectActivity_ViewBinding puts on ll_search.
        SkipUtil.INSTANCE.toSearchActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //已有关联项目时关闭当前界面
        if(!new HesProjectsPresenter(this).getProjectRelationSP().isEmpty()){
            mFinish();
        }
    }

    @Override
    public void onLoadFromServer(Object o) {
    }

    @Override
    public void onLoadFromSP(Object o) {
    }

    @Override
    public void onLoadFromDB(Object o) {
    }
}
