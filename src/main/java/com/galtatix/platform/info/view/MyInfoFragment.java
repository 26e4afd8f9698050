package com.galtatix.platform.info.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.MyInfoPresenter;
import com.galtatix.platform.utils.ShareDialogUtil;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

/**
 * 我的
 */
public class MyInfoFragment extends BaseFragment<MyInfoPresenter> implements IDataCallBack {
    ImageView ivIcon;
    TextView tvName;
    TextView tvBrief;
    ImageView ivFinancing;
    TextView tvCard;
    TextView tvPosition;
    ImageView ivAuth;
    TextView tvCollectionCount;
    LinearLayout linearLayout1;
    TextView tvBottleCount;
    LinearLayout linearLayout3;
    TextView tvMsgCount;
    LinearLayout linearLayout4;
    LinearLayout llCard;
    ConstraintLayout infoHead;
    TextView tvWallet;
    TextView tvApprove;
    LinearLayout llApprove;
    TextView tvInviteFriends;
    TextView tvSettings;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_info;
    }

    @Override
    public MyInfoPresenter obtainPresenter() {
        return new MyInfoPresenter(this);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter.obtainUserInfoData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                SkipUtil.INSTANCE.toMyCardActivity(getActivity());
                break;
            case R.id.linearLayout3:
                SkipUtil.INSTANCE.toDiscoveryDriftingBottleActivity(getActivity());
                break;
            case R.id.linearLayout4:
                SkipUtil.INSTANCE.toInteractMessageActivity(getActivity());
                break;
            case R.id.ll_card:
                SkipUtil.INSTANCE.toCardsBoxActivity(getActivity());
                break;
            case R.id.tv_wallet:
                SkipUtil.INSTANCE.toMyWealthActivity(getActivity());
                break;
            case R.id.ll_approve:
                SkipUtil.INSTANCE.toApproveCardActivity(getActivity());
                break;
            case R.id.tv_invite_friends:
                String userId = (String) IPreference.prefHolder.getPreference(getActivity()).get("userId", IPreference.DataType.STRING);
                new ShareDialogUtil(getActivity()).showShareDialog("http://share.example/?inviteId=" + userId);
                break;
            case R.id.tv_settings:
                SkipUtil.INSTANCE.toSettingsActivity(getActivity());
                break;
        }
    }

    @Override
    public void onLoadFromServer(Object data) {
        if (data instanceof UserCardBoxBean) {
            UserCardBoxBean bean = (UserCardBoxBean) data;
            Glide.with(this).load(bean.getHeadImg()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(ivIcon);
            tvName.setText(bean.getName());
            tvPosition.setText(bean.getPost());
            tvBrief.setText(bean.getCompany());
            tvCard.setText(bean.getNum() + "张");
            tvApprove.setText(bean.getIndentityName());
        }
    }

    @Override
    public void onLoadFromSP(Object data) {

    }

    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public Activity getIActivity() {
        return getActivity();
    }
}
