/*
 * Shows a screen with a titled toolbar and an empty-state image set to the foresee drawable, using
 * the activity_system_message layout. Its views are bound in onCreate, and the toolbar's back
 * arrow closes the screen. The data callbacks have empty bodies, and obtainPresenter and
 * getIActivity return null, so nothing ever reaches the RecyclerView.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.framwork.di.IPresenter;

public class ActivityCalendarActivity extends BaseActivity<IPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_data_null)
    ImageView ivDataNull;

    @Override
    public void onLoadFromServer(Object data) {

    }

    @Override
    public Activity getIActivity() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate because each required lookup throws if its view is not
        // yet in the window.
        ButterKnife.bind(this);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // The navigation listener goes on the object that buildToolbar returns, so tapping the
        // back arrow calls mFinish.
        buildToolbar(toolbar, tbTitle, "活动日历",-1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        ivDataNull.setImageResource(R.drawable.foresee);
    }

    @Override
    public void onLoadFromSP(Object spData) {

    }

    @Override
    public void onLoadFromDB(Object dbData) {

    }

}
