package com.galtatix.platform.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.WithdrawPresenter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * 提现：填写提现账户与金额，提交后进入提现进度
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements IDataCallBack {

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public WithdrawPresenter obtainPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "提现", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        final EditText etMoney = findViewById(R.id.et_money);
        findViewById(R.id.tv_pay_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.INSTANCE.toInputPayNumberActivity(WithdrawActivity.this);
            }
        });
        findViewById(R.id.tv_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.showToast("请输入提现金额");
                    return;
                }
                SkipUtil.INSTANCE.toProgressActivity(WithdrawActivity.this, "提现", 1);
                mFinish();
            }
        });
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
