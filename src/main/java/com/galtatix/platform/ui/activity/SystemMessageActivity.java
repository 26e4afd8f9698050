package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.SystemMessagePresenter;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity<SystemMessagePresenter> implements IDataCallBack {

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public SystemMessagePresenter obtainPresenter() {
        return new SystemMessagePresenter(this);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "系统消息", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mPresenter.getInviteMessageAdapter());
    }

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
}
