/*
 * Shows a single text input for a position, reusing the company-input layout and presenter.
 * afterCreate fills everything with fixed values: the right-hand text and colour, the hint, and a
 * toolbar captioned with the fixed "公司名称" string rather than an intent extra. No click listener is
 * set on the right-hand text and the input is never read, so the back arrow's mFinish is the only
 * action. Every data callback is empty.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.InputCompanyPresenter;

public class InputPositionActivity extends BaseActivity<InputCompanyPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        tvRight.setText("完成");
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        etInput.setHint("请填写职位");

        buildToolbar(toolbar, tbTitle, "公司名称", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
    }

    @Override
    public InputCompanyPresenter obtainPresenter() {
        return new InputCompanyPresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Same layout as InputCompanyActivity, which is why the same four view ids are bound.
        return R.layout.activity_input_company;
    }

    @Override
    public void onLoadFromDB(Object dataFromDB) {

    }

    @Override
    public void onLoadFromServer(Object dataFromServer) {

    }

    @Override
    public void onLoadFromSP(Object dataFromSharePreference) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields after super.onCreate, relying on the content view being set by
        // then.
        ButterKnife.bind(this);
    }
}
