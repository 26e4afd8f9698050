package com.galtatix.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.ui.fragment.HesProjectFragment;

/**
 * TA的项目：HesProjectFragment按project_userid加载
 */
public class HesProjectsActivity extends BaseActivity<IPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hes_projects;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        project_userid = getIntent().getStringExtra("userId");
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "TA的项目", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, new HesProjectFragment())
                .commitAllowingStateLoss();
    }
}
