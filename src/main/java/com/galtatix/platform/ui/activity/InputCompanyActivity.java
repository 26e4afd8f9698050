/*
 * Edits one profile text value whose kind comes from the launching intent's "title" extra.
 * afterCreate reads that extra into title first; initView then uses it for the toolbar caption,
 * the input hint and the behaviour of the right-hand "完成" button. Only the email and WeChat titles
 * send the entered text through the presenter. The server reply arrives in onLoadFromServer, which
 * closes the screen unless the reply reads "0".
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.InputCompanyPresenter;

public class InputCompanyActivity extends BaseActivity<InputCompanyPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Set once by initData from the intent. initView switches on it, so it must be non-null by
     * then, because a switch on a null String throws NullPointerException.
     */
    private String title;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // initData has to run first because initView reads title for the toolbar and both
        // switches.
        initData();
        initView();
    }

    private void initView() {
        tvRight.setText("完成");
        buildToolbar(this.toolbar, this.tbTitle, this.title, -1).setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InputCompanyActivity.this.mFinish();
            }
        });
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        // A title outside these five cases leaves the hint unset.
        switch (title) {
            case "公司名称":
                etInput.setHint("请输入所在公司/机构名称");
                break;
            case "职位":
                etInput.setHint("请填写职位");
                break;
            case "姓名":
                etInput.setHint("请填写真实姓名");
                break;
            case "邮箱验证":
                etInput.setHint("请填写可用邮箱");
                break;
            case "微信":
                etInput.setHint("请填写可用微信账户");
                break;
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only two titles post anything. For the company name, position or name titles the
                // click does nothing and the screen stays open.
                switch (title) {
                    case "邮箱验证":
                        // postEmailAndWei takes the email first and the WeChat account second; the
                        // slot not being edited is passed as null.
                        mPresenter.postEmailAndWei(etInput.getText().toString(), null);
                        break;
                    case "微信":
                        mPresenter.postEmailAndWei(null, etInput.getText().toString());

                        break;
                }
            }
        });
    }

    private void initData() {
        this.title = getIntent().getStringExtra("title");
    }

    public InputCompanyPresenter obtainPresenter() {
        return new InputCompanyPresenter(this);
    }

    public Activity getIActivity() {
        return this;
    }

    public int getLayoutId() {
        return R.layout.activity_input_company;
    }

    public void onLoadFromDB(Object dataFromDB) {
    }

    public void onLoadFromServer(Object dataFromServer) {
        Log.d(TAG, "onLoadFromServer: ---->" + dataFromServer.toString());
        // The reply is judged by its string form. Exactly "0" counts as failure and keeps the
        // screen open for another try; any other value, for example "1", counts as success and
        // closes it. A null reply would throw on toString.
        if ("0".equals(dataFromServer.toString())) {
            ToastUtils.showToast("请求失败");
        } else {
            ToastUtils.showToast("请求成功");
            mFinish();
        }
    }

    public void onLoadFromSP(Object dataFromSharePreference) {
    }
}
