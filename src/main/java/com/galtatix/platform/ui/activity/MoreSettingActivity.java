/*
 * Settings screen with a toolbar and a single toggle text view. afterCreate builds the toolbar
 * with a back action that finishes the screen. Each tap on tvBlack flips the isBlack flag and
 * calls initData, which reads that flag. The IDataCallBack methods have empty bodies, so results
 * from the server, database and preferences are not used here.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.MoreSettingActivityPresenter;

public class MoreSettingActivity extends BaseActivity<MoreSettingActivityPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_activity;
    }

    @Override
    public MoreSettingActivityPresenter obtainPresenter() {
        return new MoreSettingActivityPresenter(this);
    }

    @BindView(R.id.tv_black)
    TextView tvBlack;
    /**
     * Toggle state kept only in memory. It starts as false, and this class does not save it across
     * recreation.
     */
    private boolean isBlack=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "更多设置", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFinish();
            }
        });

        tvBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag so false becomes true and true becomes false, then runs initData
                // with the new value.
                if (isBlack){
                    isBlack=false;
                }else {
                    isBlack=true;
                }
                initData();
            }
        });
        // Runs once at startup, while isBlack is still false.
        initData();
   }


    private void initData(){
        if (isBlack){
        }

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
