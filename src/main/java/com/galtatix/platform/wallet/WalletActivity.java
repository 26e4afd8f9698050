package com.galtatix.platform.wallet;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseActivity<IPresenter> {
    TextView tbTitle;
    TextView tvWalletSum;
    TextView tvWalletWithdraw;
    ConstraintLayout clBord;
    View walletDividerLine;
    RecyclerView recyclerview;
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "我的钱包", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        tvWalletWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.INSTANCE.toWithdrawActivity(WalletActivity.this);
            }
        });
    }
}
