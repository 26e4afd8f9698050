/*
 * Shows contact cards in three tabs, swapped, received and sent, each backed by its own fragment
 * inside an MTabView placed in flTab. afterCreate sets up the toolbar, reads the starting tab
 * index from the intent, builds the tab items in display order and selects that index last. The
 * screen has no presenter.
 */
package com.galtatix.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mytabview.MTabView;
import com.example.mytabview.TabItemBean;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.ui.fragment.MailedCardFragment;
import com.galtatix.platform.ui.fragment.ObtainCardFragment;
import com.galtatix.platform.ui.fragment.SwappedCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脉邮寄页面
 */
public class CardMaillingActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_tab)
    FrameLayout flTab;
    private MTabView tabView;
    /**
     * Index of the tab shown first; 0, the swapped tab, unless the intent says otherwise.
     */
    private int currentItem=0;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "我的人脉", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        // Must run before setCurrentItem below, which reads the index it stores.
        initData();
        tabView = new MTabView(2, this);
        List<TabItemBean> itemBeans = new ArrayList<>();
        TabItemBean alreadySwapItemBean = new TabItemBean(new SwappedCardFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "已交换", false);
        TabItemBean mReceiveBean = new TabItemBean(new ObtainCardFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "我收到的", false);
        TabItemBean mMailedBean = new TabItemBean(new MailedCardFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "我投递的", false);
        // The order of adding sets the tab order: 0 swapped, 1 received, 2 sent, so an intent with
        // itemCount 1 opens the received tab.
        itemBeans.add(alreadySwapItemBean);
        itemBeans.add(mReceiveBean);
        itemBeans.add(mMailedBean);
        tabView.setDdata(getSupportFragmentManager(), itemBeans);
        tabView.setTextSize(20);
        tabView.loadTabData();
        tabView.buileWrapWidth();
        flTab.addView(tabView.getRootView());
        // The tab is selected last, after the items are loaded and the tab view is attached to
        // flTab.
        tabView.setCurrentItem(currentItem);


    }

    private void initData() {
        // getIntExtra returns 0 when the extra is absent; any value given is passed to
        // setCurrentItem unchecked.
        currentItem=getIntent().getIntExtra("itemCount",0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_mailling;
    }

    @Override
    public IPresenter obtainPresenter() {
        // Returns null because this screen loads nothing itself; its fragments supply the tab
        // content.
        return null;
    }
}
