/*
 * Shows a user's identity-card approval details, or sends the user to another screen, depending on
 * the approval status. After setting up the toolbar, afterCreate asks the presenter for the
 * status. When an ApproveBean arrives through onLoadFromServer, initView switches on its status
 * string. Status "1" reveals the hidden main layout and fills in the name, company, position and
 * material image; statuses "0" and "2" open the status screen and "3" opens the approval screen,
 * and each of these closes this one. The main layout starts hidden so that no half-filled details
 * appear before the answer comes.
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

import com.bumptech.glide.Glide;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.ApproveBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ApproveCardPresenter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * 用户认证名片说明页
 */
public class ApproveCardActivity extends BaseActivity<ApproveCardPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_approve_success)
    ImageView ivApproveSuccess;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // Stays hidden unless initView sees status "1", so a status that matches no case leaves
        // the screen showing only the toolbar.
        llMain.setVisibility(View.GONE);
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
        // Of the three data callbacks here, only onLoadFromServer acts; the DB and SP callbacks
        // are empty, so the details appear only if the answer comes back through the server path.
        mPresenter.getIdentifystatus();
    }

    private void initView(ApproveBean approveBean) {
        // A switch on a String compares with equals, so a null status throws NullPointerException
        // before any case is tried.
        switch (approveBean.getStatus()) {
            case "0":
                // Statuses "0" and "2" take the same path, because the status screen picks its own
                // icon and text for each of them.
                SkipUtil.INSTANCE.toApproveCardStatusActivity(this);
                mFinish();
                break;
            case "1":
                llMain.setVisibility(View.VISIBLE);
                tvCompany.setText(approveBean.getCompany());
                tvPosition.setText(approveBean.getPosition());
                tvRealName.setText(approveBean.getName());
                // Glide loads the material URL asynchronously, so the text fields are filled at
                // once while the image appears later.
                Glide.with(this).load(approveBean.getMaterialUrl()).into(image);
                break;
            case "2":
                SkipUtil.INSTANCE.toApproveCardStatusActivity(this);
                mFinish();
                break;
            case "3":
                SkipUtil.INSTANCE.toApproveActivity(this);
                mFinish();
                break;
        }
    }

    @Override
    public void onLoadFromDB(Object object) {

    }

    @Override
    public void onLoadFromSP(Object object) {

    }

    @Override
    public void onLoadFromServer(Object object) {
        // Any other object type is ignored, which leaves the main layout hidden.
        if (object instanceof ApproveBean) {
            initView((ApproveBean) object);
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
        return R.layout.activity_approve_card;
    }
}
