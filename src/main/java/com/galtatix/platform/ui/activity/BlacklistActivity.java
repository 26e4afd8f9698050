package com.galtatix.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.utils.BlackDialogUtil;

/**
 * 用户主页菜单：加入黑名单
 */
public class BlacklistActivity extends BaseActivity<IPresenter> {
    private String muserId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_black;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        muserId = getIntent().getStringExtra("muserId");
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "更多", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        findViewById(R.id.tv_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BlackDialogUtil(BlacklistActivity.this).showDialog();
            }
        });
    }

    /**
     * 确认拉黑
     */
    public void initdata() {
        ToastUtils.showToast("已将该用户加入黑名单");
        mFinish();
    }
}
