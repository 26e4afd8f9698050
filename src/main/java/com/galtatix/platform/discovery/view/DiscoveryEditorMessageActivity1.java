package com.galtatix.platform.discovery.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.restory.OpinionRestory;

import java.util.ArrayList;

/**
 * 发表观点（不关联项目）
 */
public class DiscoveryEditorMessageActivity1 extends BaseActivity<IPresenter> {
    TextView mBtnCancel;
    TextView mBtnPublish;
    EditText mEtEditor;
    TextView mContentLength;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_editor_message1;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        mEtEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mContentLength.setText(s.length() + "/400");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
        mBtnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtEditor.getText().toString();
                if (StringUtil.isEmpty(content)) {
                    ToastUtils.showToast("内容不能为空");
                    return;
                }
                String userId = (String) IPreference.prefHolder.getPreference(DiscoveryEditorMessageActivity1.this).get("userId", IPreference.DataType.STRING);
                new OpinionRestory().postOpinion(userId, null, content, null, null, null, new ArrayList<String>(), new OnResponseCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtils.showToast("发布成功");
                        mFinish();
                    }

                    @Override
                    public void onFail(String response) {
                        ToastUtils.showToast(response);
                    }
                });
            }
        });
    }
}
