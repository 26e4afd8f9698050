/*
 * Screen for reporting another person's viewpoint. It reads "name" and "viewID" from the launching
 * intent, shows a prompt, and on a tap of the right toolbar text passes the view id and typed
 * reason to the presenter. Results return through IDataCallBack: a server result shows a success
 * toast and closes the screen.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ReportPresenter;

/**
 * 举报观点界面
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "举报", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
        // If the extra is absent, getStringExtra returns null, and the concatenation prints it as
        // the word null.
        String name = getIntent().getStringExtra("name");
        tvText.setText("举报" + name + "的观点");
        tvRight.setText("举报");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at tap time, and the typed text is sent as is, even when empty.
                String viewID = getIntent().getStringExtra("viewID");
                mPresenter.postReport(viewID, etInput.getText().toString());
            }
        });
    }

    @Override
    public ReportPresenter obtainPresenter() {
        // Passing this activity makes it the callback that receives the presenter's results.
        return new ReportPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object t) {
        // Any server result counts as success; t is never inspected.
        ToastUtils.showToast("举报成功");
        mFinish();
    }

    @Override
    public void onLoadFromDB(Object t) {

    }

    @Override
    public void onLoadFromSP(Object t) {

    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

}
