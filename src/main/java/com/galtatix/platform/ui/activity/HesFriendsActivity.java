package com.galtatix.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mytabview.MTabView;
import com.example.mytabview.TabItemBean;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.ui.fragment.ConFriendsFragment;
import com.galtatix.platform.ui.fragment.HesFriendsFragment;

import java.util.ArrayList;

/**
 * TA的人脉 / 共同人脉
 */
public class HesFriendsActivity extends BaseActivity<IPresenter> {
    public String userId;
    public String opUserId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hes_friends;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        opUserId = getIntent().getStringExtra("opUserId");
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "TA的人脉", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        ArrayList<TabItemBean> tabData = new ArrayList<>();
        tabData.add(new TabItemBean(new HesFriendsFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "TA的人脉", false));
        tabData.add(new TabItemBean(new ConFriendsFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "共同人脉", false));
        MTabView tabView = new MTabView(2, this);
        tabView.setDdata(getSupportFragmentManager(), tabData);
        tabView.setTextSize(20);
        tabView.loadTabData();
        tabView.buileWrapWidth();
        ((LinearLayout) findViewById(R.id.ll_tabview)).addView(tabView.getRootView());
    }
}
