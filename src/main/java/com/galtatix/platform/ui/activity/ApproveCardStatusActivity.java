/*
 * Shows the progress or the rejection of an identity-card approval and offers a way to apply
 * again. afterCreate sets up the toolbar and asks the presenter for the status kept in shared
 * preferences. An ApproveBean arriving through either onLoadFromSP or onLoadFromServer is passed
 * to initView. Status "0" shows the waiting icon and text. Status "2" shows the failure icon, the
 * refusal reason and the reapply view, which opens the approval screen and closes this one.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.ApproveBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ApproveCardPresenter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * 用户认证名片状态页
 */
public class ApproveCardStatusActivity extends BaseActivity<ApproveCardPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_approve)
    ImageView ivApprove;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.tv_reapprove)
    TextView tvReapprove;
    @BindView(R.id.ll_main)
    LinearLayout llMain;


    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "认证", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        initData();
    }


    private void initData() {
        // The request goes to the SP path, but onLoadFromServer handles an ApproveBean the same
        // way, so either source fills the screen.
        mPresenter.getIdentifystatusBySp();
    }

    @Override
    public void onLoadFromDB(Object object) {

    }

    @Override
    public void onLoadFromSP(Object object) {
        if (object instanceof ApproveBean) {
            initView((ApproveBean) object);
        }
    }

    @Override
    public void onLoadFromServer(Object object) {
        if (object instanceof ApproveBean) {
            initView((ApproveBean) object);
        }
    }

    private void initView(ApproveBean approveBean) {
        // Only "0" and "2" change the views, so any other status leaves the layout's initial
        // content; a null status throws NullPointerException.
        switch (approveBean.getStatus()) {
            case "0":
                ivApprove.setImageResource(R.drawable.approve_wait);
                tvStatus.setText("身份认证中");
                tvFail.setText("平台会在1~3个工作日内通过审核");
                break;
            case "2":
                ivApprove.setImageResource(R.drawable.approve_fail);
                tvStatus.setText("身份认证失败");
                // TextView shows a null refusal as empty text, so the failure state can appear
                // without a reason.
                tvFail.setText(approveBean.getRefuse());
                // This branch is the only code here that shows the reapply view, so its click
                // handler can only be reached after a status "2".
                tvReapprove.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public ApproveCardPresenter obtainPresenter() {
        return new ApproveCardPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_card_status;
    }


    @OnClick({R.id.tv_reapprove})
    public void onViewClicked(View view) {
        // The switch has a single case because only tv_reapprove is registered in the annotation
        // above.
        switch (view.getId()) {
            case R.id.tv_reapprove:
                SkipUtil.INSTANCE.toApproveActivity(this);
                mFinish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up views in the window's decor view, so it must run after the
        // content view has been set.
        ButterKnife.bind(this);
    }
}
