/*
 * Shows an input screen under a toolbar captioned by the intent's "title" extra, with a save
 * button that only closes it. The text in etInput is never read, and the presenter is created but
 * never called, so all three data callbacks stay empty. afterCreate reads the title before
 * building the toolbar, and onCreate binds the view fields with ButterKnife once the base class's
 * onCreate has run.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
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

public class InputPayNumberActivity extends BaseActivity<InputCompanyPresenter> implements IDataCallBack {


    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Filled by initData from the "title" extra and passed straight to buildToolbar. It is null
     * when the extra is absent.
     */
    private String title;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        initData();
        initView();
    }

    private void initView() {
        buildToolbar(toolbar, tbTitle, title, -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        InputPayNumberActivity.this.mFinish();
                    }
                });

        // Saving closes the activity exactly as the back arrow does; nothing in etInput is kept or
        // sent.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    public InputCompanyPresenter obtainPresenter() {
        return new InputCompanyPresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_pay_number;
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
        // ButterKnife looks the fields up among the window's views, so this relies on
        // super.onCreate having already set the content view.
        ButterKnife.bind(this);
    }
}
