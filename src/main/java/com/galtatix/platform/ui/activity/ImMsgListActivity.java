package com.galtatix.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;

/*
 * 私信列表
 */
public class ImMsgListActivity extends BaseActivity<IPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_msg_list;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "私信", -1)
                .setNavigationOnClickListener(v -> mFinish());
    }
}
