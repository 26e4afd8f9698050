/*
 * Shows the result of an operation whose name arrives in the "title" intent extra. The "state"
 * extra picks the text suffix and icon: 0 is success, 1 is in progress, and 2 is failure, which
 * also makes tvAgain visible. The title also becomes the toolbar title. obtainPresenter returns
 * null, and all three data callbacks are empty, so the screen depends only on the launching
 * intent.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ProgressPresenter;

/*
 * 进度
 */
public class ProgressActivity extends BaseActivity<ProgressPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    private String state_0 = "";
    private String state_1 = "预计1-3个工作日内完成提现";
    private String state_2 = "";
    private String title;

    @Override
    public Activity getIActivity() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_progress;
    }

    @Override
    public ProgressPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void onLoadFromServer(Object t) {

    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // initData has to run first because it fills title from the intent. buildToolbar reads
        // that field, and would get null if the two calls were swapped.
        initData();
        buildToolbar(toolbar, tbTitle, title, -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        // If "state" is missing it defaults to 0 and the screen shows success. Any value other
        // than 0, 1 or 2 matches no case, and the text, icon and tvAgain stay as the layout
        // defines them. For example, title "X" with state 1 shows "X中" and the wait icon.
        switch (getIntent().getIntExtra("state", 0)) {
            case 0:
                // A missing "title" extra leaves title null, and the concatenation then produces
                // the text "null成功".
                tvText1.setText(title + "成功");
                ivProgress.setImageResource(R.drawable.progress_success);
                break;
            case 1:
                tvText1.setText(title + "中");
                ivProgress.setImageResource(R.drawable.progress_wait);
                break;
            case 2:
                tvText1.setText(title + "失败");
                tvAgain.setVisibility(View.VISIBLE);
                ivProgress.setImageResource(R.drawable.progress_fail);
                break;
        }
    }

    @Override
    public void onLoadFromDB(Object t) {

    }

    @Override
    public void onLoadFromSP(Object t) {

    }

}
