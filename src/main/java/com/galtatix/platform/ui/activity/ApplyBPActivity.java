/*
 * Collects a name, company, phone and need from a form and submits them through ApplyBPPresenter.
 * Taps on the submit view are throttled, then checked for a non-empty name and phone, then passed
 * to postApplyBP. The presenter answers through onLoadFromServer, and only the success string
 * there shows a toast and closes the screen.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.allen.library.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ApplyBPPresenter;

import java.util.concurrent.TimeUnit;

public class ApplyBPActivity extends BaseActivity<ApplyBPPresenter> implements IDataCallBack {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_need)
    EditText etNeed;
    @BindView(R.id.tv_apply_cast)
    TextView tvApplyCast;
    @BindView(R.id.n_scroll_view)
    NestedScrollView nScrollView;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // throttleFirst keeps the first tap and drops any others in the next 500 ms, so taps at 0,
        // 200 and 600 ms submit twice, at 0 and 600. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(tvApplyCast).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(view -> {
                    String companyName = etCompany.getText().toString();
                    String workLabel = etNeed.getText().toString();
                    String nickName = etName.getText().toString();
                    String userTel = etPhone.getText().toString();
                    // Only name and phone are required, so company and need can be sent empty.
                    if (StringUtil.isEmpty(nickName) || StringUtil.isEmpty(userTel)) {
                        ToastUtils.showToast("用户名称和手机不能为空");
                    } else {
                        mPresenter.postApplyBP(companyName, workLabel, nickName, userTel);
                    }
                }));
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_bp;
    }

    @Override
    public ApplyBPPresenter obtainPresenter() {
        return new ApplyBPPresenter(this);
    }


    @Override
    public void onLoadFromServer(Object data) {
        // Any other server result is ignored and the form stays open. On success the toast text
        // comes from the presenter's applyBp field, not from the reply.
        if ("提交成功".equals(data.toString())) {
            ToastUtils.showToast(mPresenter.applyBp);
            mFinish();
        }
    }

    @Override
    public void onLoadFromSP(Object spData) {
    }

    @Override
    public void onLoadFromDB(Object dbData) {
    }
}
