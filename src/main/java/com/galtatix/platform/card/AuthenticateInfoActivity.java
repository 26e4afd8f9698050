package com.galtatix.platform.card;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.app.base.BaseActivity;

/**
 * 认证信息
 */
public class AuthenticateInfoActivity extends BaseActivity {
    RecyclerView recyclerview;
    TextView tv_count;
    ImageView iv_top;
    CustomBpItemView cb_name;
    CustomBpItemView cb_company;
    CustomBpItemView cb_post;
    CustomBpItemView cb_phone;
    CustomBpItemView cb_email;
    CustomBpItemView cb_companyaddr;
    CustomBpItemView cb_number;
    CustomBpItemView cb_wechat;
    CheckBox cb_ismaster;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_master;
    }
}
