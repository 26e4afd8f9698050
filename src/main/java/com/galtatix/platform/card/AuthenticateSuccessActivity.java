/*
 * Shows the identity-verification success screen. onCreate sets up a toolbar titled 身份认证 whose
 * navigation button closes the screen. getLayoutId supplies the success layout, and complete()
 * simply finishes the activity.
 */
package com.galtatix.platform.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.app.base.BaseActivity;

public class AuthenticateSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initView();
    }

    //初始化toolbar
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView tv_center = (TextView) toolbar.findViewById(R.id.tv_center);
        tv_center.setText("身份认证");

        // The back button and complete() both end the screen the same way, through finish.
        toolbar.setNavigationOnClickListener(view -> AuthenticateSuccessActivity.this.finish());

        // With no elevation, the toolbar casts no shadow over the content below.
        toolbar.setElevation(0f);
    }


    //启动Activity方法
    public static void startAuthenticateSuccActivity(Context context){
        // Static entry point. The Intent carries no extras.
        context.startActivity(new Intent(context,AuthenticateSuccessActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticatesuccess;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void complete(View view){
        // Closes only this screen. Unlike the failure screen, it starts no further activity.
        finish();
    };

    //初始化
    private void initView() {



    }


    public void toAuthenticate(View view){

    }

}
