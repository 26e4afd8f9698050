package com.galtatix.platform.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.app.base.BaseActivity;

/**
 * 身份认证审核中
 */
public class AuthenticatingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_center = (TextView) toolbar.findViewById(R.id.tv_center);
        tv_center.setText("身份认证");
        toolbar.setNavigationOnClickListener(view -> AuthenticatingActivity.this.finish());
    }

    //启动Activity方法
    public static void startAuthenticatingActivity(Context context) {
        context.startActivity(new Intent(context, AuthenticatingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticating;
    }
}
