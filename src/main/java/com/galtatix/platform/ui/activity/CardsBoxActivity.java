/*
 * Shows the signed-in user's card box: the card count, a round head image, name, position,
 * company, phone, WeChat id and e-mail. On creation it asks CardsBoxPresenter for the user's info,
 * and the views are filled only when a UserCardBoxBean comes back through onLoadFromServer or
 * onLoadFromSP, both of which pass it to initView. The toolbar back arrow closes the screen and
 * the edit text opens the my-card screen through SkipUtil. The invite image opens a share dialog
 * whose link carries the userId read from shared preferences. The annotated view fields are
 * assigned by CardsBoxActivity_ViewBinding.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.app.utils.UIUtil;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.CardsBoxPresenter;
import com.galtatix.platform.utils.ShareDialogUtil;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

/**
 * 名片盒
 */
public class CardsBoxActivity extends BaseActivity<CardsBoxPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_Card)
    TextView tvCard;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_weichat)
    TextView tvWeichat;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_invite_friends)
    ImageView iv_invite_friends;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cards_box;
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // Only starts the request here; nothing is drawn until a bean arrives through one of the
        // callbacks.
        initData();

        // The -1 is passed through to buildToolbar unchanged, and the returned object's back arrow
        // is wired to close this screen.
        buildToolbar(toolbar, tbTitle, "我的名片盒", -1).setNavigationOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });

        //显示编辑入口，隐藏图标
        tvEdit.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.GONE);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.INSTANCE.toMyCardActivity(getIActivity());
            }
        });

        /**
         * 邀请好友
         */
        iv_invite_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at click time, not at creation, so a userId stored after the
                // screen opened is still used.
                String user_id = (String) IPreference.prefHolder.getPreference(CardsBoxActivity.this).get("userId", IPreference
                        .DataType.STRING);

                ShareDialogUtil shareDialogUtil = new ShareDialogUtil(CardsBoxActivity.this);
                // The user id is appended as the inviteId query value; if the preference lookup
                // gives null, Java string joining puts the text null into the link.
                shareDialogUtil.showShareDialog("http://share.example/?inviteId=" +
                        user_id);
            }
        });
    }

    private void initData() {
        mPresenter.obtainUserInfoData();
    }

    /**
     * 加载视图
     */
    private void initView(UserCardBoxBean data) {
        // A null bean leaves every view as it was.
        if (null != data) {
            // The count is followed by the unit 张, so a count of 3 shows as 3张.
            tvCard.setText(data.getNum() + "张");
            // Glide loads the head image and GlideCircleTransform crops it to a circle.
            Glide.with(this).load(data.getHeadImg()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(ivHead);
            tvName.setText(data.getName());
            // Only names longer than 18 characters go through UIUtil.changeLine with width 18: a
            // 20-character name is passed on, while one of exactly 18 is shown as is.
            if (data.getCompany().length() > 18) {
                tvCompany.setText(UIUtil.changeLine(data.getCompany(), 18));
            } else {
                tvCompany.setText(data.getCompany());
            }
            tvPhoneNumber.setText(data.getPhone());
            tvWeichat.setText(data.getWxCode());
            tvEmail.setText(data.getEMail());
            // The same rule with a limit of 10 applies to the position: an 11-character post goes
            // through changeLine, a 10-character one does not.
            if (data.getPost().length() > 10) {
                tvPosition.setText(UIUtil.changeLine(data.getPost(), 10));
            } else {
                tvPosition.setText(data.getPost());
            }
        }
    }


    @Override
    public CardsBoxPresenter obtainPresenter() {
        return new CardsBoxPresenter(this);
    }

    /**
     * 视图回显
     */
    @Override
    public void onLoadFromServer(Object data) {
        // Any object that is not a UserCardBoxBean is ignored.
        if (data instanceof UserCardBoxBean) {
            initView((UserCardBoxBean) data);
        }
    }

    @Override
    public void onLoadFromSP(Object o) {
        if (o instanceof UserCardBoxBean) {
            initView((UserCardBoxBean) o);
        }
    }

    /**
     * Nothing is shown from the database source.
     */
    @Override
    public void onLoadFromDB(Object o) {
    }
}
