package com.galtatix.platform.discovery.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.bean.sp.SaveOpinionMessage;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.restory.OpinionRestory;
import com.galtatix.platform.utils.SaveShowOpinionSPUtils;
import com.galtatix.platform.utils.SkipUtil;

import java.util.ArrayList;

/**
 * 发表观点：可关联项目；回答问题、话题观点时由SaveShowOpinionSPUtils带入问题/话题
 */
public class DiscoveryEditorMessageActivity extends BaseActivity<HesProjectsPresenter> implements IDataCallBack {
    TextView mBtnCancel;
    TextView mBtnPublish;
    EditText mEtEditor;
    TextView mContentLength;
    LinearLayout bindingProject;
    ImageView ivProjectIcon;
    TextView tvProjectName;
    TextView tvProjectSummary;
    ImageView ivCancel;
    FrameLayout flProject;
    private int textMaxSize = 400;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_editor_message;
    }

    @Override
    public HesProjectsPresenter obtainPresenter() {
        return new HesProjectsPresenter(this);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        mEtEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mContentLength.setText(String.format("%d%s", s.length(), "/" + textMaxSize));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > textMaxSize) {
                    s.delete(textMaxSize, s.length());
                    ToastUtils.showToast("输入字数超过限制");
                }
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
        bindingProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.INSTANCE.toChooseProjectActivity(getIActivity());
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getProjectRelationSP().clear();
                flProject.setVisibility(View.GONE);
            }
        });
        mBtnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        String content = mEtEditor.getText().toString();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空");
            return;
        }
        String userId = (String) IPreference.prefHolder.getPreference(this).get("userId", IPreference.DataType.STRING);
        SaveOpinionMessage message = new SaveShowOpinionSPUtils(this).getData();
        String projectId = mPresenter.getProjectRelationSP().isEmpty() ? null : mPresenter.getProjectRelationSP().getData().getProjectId();
        new OpinionRestory().postOpinion(userId, message.getParentId(), content, message.getType(), message.getChoice(),
                projectId, new ArrayList<String>(), new OnResponseCallBack() {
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

    @Override
    protected void onResume() {
        super.onResume();
        if (!mPresenter.getProjectRelationSP().isEmpty()) {
            UserProjectBean project = mPresenter.getProjectRelationSP().getData();
            flProject.setVisibility(View.VISIBLE);
            Glide.with(this).load(project.getHeadImg()).into(ivProjectIcon);
            tvProjectName.setText(project.getName());
            tvProjectSummary.setText(project.getProjectDesc());
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.getProjectRelationSP().clear();
        super.onDestroy();
    }

    @Override
    public void onLoadFromServer(Object data) {

    }

    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public void onLoadFromSP(Object data) {

    }

    @Override
    public Activity getIActivity() {
        return this;
    }
}
