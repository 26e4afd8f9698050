/*
 * Collects an account and password, submits them through SjkAgent.postOnlineConfigUpdate, and on
 * success broadcasts which login flow finished before closing. Callers use start(), which stores a
 * LoginType extra that onCreate reads back, and that type picks the broadcast action:
 * "login_mark_receiver" for the chart and upload types, "login_float_receiver" for the AB-test
 * version types. Each broadcast carries LOGIN_BROADCAST_TOKEN and is limited to this app's
 * package, and MarkActivity.MarkReceiver drops intents whose token differs.
 */
package com.bratador.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.UUID;

public class LoginActivity extends Activity {

    /**
     * Generated once when the class loads, so it changes with each process; receivers compare the
     * intent's "login_token" extra against this same static value.
     */
    static final String LOGIN_BROADCAST_TOKEN = UUID.randomUUID().toString();

    /**
     * Tells the receiver which action needed the login; onSuccess maps the first two to one
     * broadcast action and the other three to another.
     */
    public enum LoginType{
        BarChartLogin,
        UploadLogin,
        AddABTestVersionLogin,
        DeleteABTestVersionLogin,
        SaveABTestVersionsLogin;
    }

    private LoginType loginType;

    private EditText accountInput;
    private EditText passwordInput;

    private Button loginButton;

    private String account;
    private String password;

    public static void start(Context context, LoginType type){
        Intent intent=new Intent(context,LoginActivity.class);
        // The type goes in as a Serializable extra under "login_type_tag", the key onCreate reads.
        intent.putExtra("login_type_tag",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        loginType= (LoginType) getIntent().getSerializableExtra("login_type_tag");
        loginButton=(Button)findViewById(R.id.login_button);
        accountInput=(EditText)findViewById(R.id.login_account);
        passwordInput=(EditText)findViewById(R.id.login_password);

        // One watcher serves both fields, so editing either one re-reads both values and
        // re-evaluates the button.
        accountInput.addTextChangedListener(inputWatcher);
        passwordInput.addTextChangedListener(inputWatcher);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String aString= accountInput.getText().toString();
                final String pString= passwordInput.getText().toString();
                // Both fields are checked again here because the button is enabled as soon as
                // either one has text.
                if(TextUtils.isEmpty(aString)){
                    ToastUtils2.getInstance().showText("手机号码不能为空!");
                    return;
                }
                if(TextUtils.isEmpty(pString)){
                    ToastUtils2.getInstance().showText("密码不能为空!");
                    return;
                }
                SjkAgent.postOnlineConfigUpdate(aString, pString, new AbTestCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        ToastUtils2.getInstance().showText("登陆成功!"+loginType);
                        Intent intent=new Intent();
                        switch (loginType){
                            case BarChartLogin:
                            case UploadLogin:
                                intent.setAction("login_mark_receiver");
                                break;
                            case AddABTestVersionLogin:
                            case DeleteABTestVersionLogin:
                            case SaveABTestVersionsLogin:
                                intent.setAction("login_float_receiver");
                                break;
                        }
                        // The type travels with the broadcast so the receiver can resume the
                        // blocked action; for example, UploadLogin makes MarkActivity save its
                        // mark.
                        intent.putExtra("login_type",loginType);
                        intent.putExtra("login_token",LOGIN_BROADCAST_TOKEN);
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        LoginActivity.this.finish();
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        ToastUtils2.getInstance().showText(responseData.getMessage());
                    }
                });
            }
        });
    }

    TextWatcher inputWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            account=accountInput.getText().toString();
            password=passwordInput.getText().toString();
            int alen= account.length();
            // Enabled when at least one field has text: account "" and password "x" gives false ||
            // true, so the button is enabled.
            loginButton.setEnabled(alen>0 || password.length()>0);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back presses don't finish this screen.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and the prompt toast are repeated on every resume, not just the first one.
        accountInput.requestFocus();
        ToastUtils2.getInstance().showText("为了您产品的安全，请登录后进行圈选!");
    }
}
