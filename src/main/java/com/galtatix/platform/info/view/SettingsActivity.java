package com.galtatix.platform.info.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity<IPresenter> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "设置", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        findViewById(R.id.tv_buy_vip).setOnClickListener(this);
        findViewById(R.id.tv_black_list).setOnClickListener(this);
        findViewById(R.id.tv_more_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_vip:
                SkipUtil.INSTANCE.toBuyVipActivity(this);
                break;
            case R.id.tv_black_list:
                startActivity(new Intent(this, BlackListActivity.class));
                break;
            case R.id.tv_more_setting:
                SkipUtil.INSTANCE.toMoreSettingActivity(this);
                break;
        }
    }
}
