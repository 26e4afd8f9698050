/*
 * Shows the user's opinions in four tabs: posted, liked, appreciated and commented. afterCreate
 * sets the toolbar title and a back action that finishes the activity. It then reads the starting
 * tab index from the intent and builds the tab view inside flAdd, selecting that index last. The
 * data callbacks are empty, so nothing loaded through the presenter changes this screen.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mytabview.MTabView;
import com.example.mytabview.TabItemBean;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.MyOpinionPresenter;
import com.galtatix.platform.ui.fragment.MyAdmireOpinionFragment;
import com.galtatix.platform.ui.fragment.MyCommentOpinionFragment;
import com.galtatix.platform.ui.fragment.MyOpinionShowFragment;
import com.galtatix.platform.ui.fragment.ThinkGoodFragment;

import java.util.ArrayList;

public class MyOpinionActivity extends BaseActivity<MyOpinionPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MTabView tabView;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    /**
     * Index of the tab shown first. It is filled from the intent before the tabs are built.
     */
    private int currentItem = 0;
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "我的观点", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        // initData must run first because initView passes currentItem to setCurrentItem. In the
        // reverse order, the tab would always start at 0.
        initData();
        initView();
    }

    private void initView(){
        tabView = new MTabView(2, this);
        ArrayList<TabItemBean> tabData = new ArrayList<>();
        // The list order fixes each tab's index: 0 posted, 1 liked, 2 appreciated, 3 commented. So
        // an itemCount extra of 2 opens the MyAdmireOpinionFragment tab.
        TabItemBean tab1 = new TabItemBean(new MyOpinionShowFragment(),0,0,R.color.FF007AFF,R.color.FF999999,"发表的",false);
        TabItemBean tab2 = new TabItemBean(new ThinkGoodFragment(),0,0,R.color.FF007AFF,R.color.FF999999,"点赞的",false);
        TabItemBean tab3 = new TabItemBean(new MyAdmireOpinionFragment(),0,0,R.color.FF007AFF,R.color.FF999999,"赞赏的",false);
        TabItemBean tab4 = new TabItemBean(new MyCommentOpinionFragment(),0,0,R.color.FF007AFF,R.color.FF999999,"评论的",false);
        tabData.add(tab1);
        tabData.add(tab2);
        tabData.add(tab3);
        tabData.add(tab4);
        tabView.setDdata(getSupportFragmentManager(), tabData);
        tabView.setTextSize(20);
        tabView.loadTabData();
        tabView.buileWrapWidth();
        // The tab view's root is added to flAdd only after its tabs are loaded and widths are set.
        // The current item is chosen after that.
        flAdd.addView(tabView.getRootView());
        tabView.setCurrentItem(currentItem);
    }

    private void initData(){
        // A missing extra gives 0, the first tab. The value is not range-checked here.
        currentItem = getIntent().getIntExtra("itemCount",0);
    }

    /**
     * The three load callbacks are empty, so results from the server, the database or preferences
     * are ignored.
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
    public MyOpinionPresenter obtainPresenter() {
        return new MyOpinionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_opinion;
    }
}
