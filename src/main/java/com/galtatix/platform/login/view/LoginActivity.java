package com.galtatix.platform.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.xuhuanli.androidutils.toast.ToastUtil;
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.LoginBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.utils.SkipUtil;

/**
 * 登录页面：手机号登录，新用户进入资料填写
 */
public class LoginActivity extends BaseActivity {
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        final EditText etPhone = findViewById(R.id.et_phone);
        IPreference preference = IPreference.prefHolder.getPreference(this);
        if (!TextUtils.isEmpty((String) preference.get("userId", IPreference.DataType.STRING))) {
            enter("1".equals(preference.get("register", IPreference.DataType.STRING)));
            return;
        }
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(etPhone.getText().toString().trim());
            }
        });
    }

    private void login(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, "请输入手机号");
            return;
        }
        RxHttpUtils.createApi(ApiService.class)
                .login(phone)
                .compose(Transformer.<BaseBean<LoginBean>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<LoginBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(BaseBean<LoginBean> bean) {
                        if (bean.getCode() != 200) {
                            ToastUtil.showShort(LoginActivity.this, bean.getMsg());
                            return;
                        }
                        IPreference preference = IPreference.prefHolder.getPreference(LoginActivity.this);
                        preference.put("userId", bean.getData().getUserId());
                        preference.put("register", bean.getData().getRegister());
                        enter("1".equals(bean.getData().getRegister()));
                    }
                });
    }

    //已注册进入主页，新用户进入资料填写
    private void enter(boolean register) {
        if (register) {
            SkipUtil.INSTANCE.toContainerActivity(this);
        } else {
            SkipUtil.INSTANCE.toReBaseInfoActivity(this);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
