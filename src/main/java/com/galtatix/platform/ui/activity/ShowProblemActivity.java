/*
 * Lets the user write a question with an optional description and an optional linked project, then
 * publish it through ShowProblemPresenter. The description box is capped at textMaxSize characters
 * and shows a live counter. The linked project is kept in the presenter's stored preferences: it
 * is chosen in another activity, read back in onResume to show the project card, and cleared by
 * the cancel icon and in onDestroy. Publishing is gated by a static flag on the presenter, and
 * only the exact success message from the server closes the screen.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ShowProblemPresenter;
import com.galtatix.platform.utils.SkipUtil;

public class ShowProblemActivity extends BaseActivity<ShowProblemPresenter> implements IDataCallBack {

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_publish)
    TextView btnPublish;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.et_editor)
    EditText etEditor;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    /**
     * The character limit for the description; both the counter text and the trimming use it.
     */
    private int textMaxSize = 400;

    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.iv_project_icon)
    ImageView ivProjectIcon;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_summary)
    TextView tvProjectSummary;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.view_project)
    ConstraintLayout viewProject;
    @BindView(R.id.fl_project)
    FrameLayout flProject;
    @BindView(R.id.binding_project)
    LinearLayout bindingProject;


    @Override
    public void afterCreate(Bundle savedInstanceState) {
        etEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With 37 characters typed this shows "37/400".
                tvContentLength.setText(String.format("%d%s", s.length(), "/" + textMaxSize));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // For example, pasting text that brings the total to 450 characters deletes
                    // characters 400 to 449, leaving 400. That delete fires the watcher again, so
                    // the counter settles at "400/400" and the second pass has nothing to trim.
                    if (s.length() > textMaxSize) {
                        // trim everything past the limit
                        s.delete(textMaxSize, s.length());
                        ToastUtils.showToast("输入字数超过限制");
                    }
                }
            }
        });
    }

    @Override
    public ShowProblemPresenter obtainPresenter() {
        return new ShowProblemPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_problem;
    }

    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public void onLoadFromServer(Object data) {
        // Only the exact "published successfully" text shows a toast and closes the screen; any
        // other server result is ignored here.
        if (data.equals("发布成功")) {
            ToastUtils.showToast(data.toString());
            mFinish();
        }
    }

    @Override
    public Activity getIActivity() {
        return this;
    }


    @Override
    public void onLoadFromSP(Object data) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so returning from the project chooser shows the pick. The
        // card appears only when the presenter has a project bean and the stored relation is
        // non-empty.
        if (mPresenter.getProjectBean() != null && !mPresenter.getProjectRelationSP().isEmpty()) {
            flProject.setVisibility(View.VISIBLE);
            Glide.with(getIActivity()).load(mPresenter.getProjectBean().getHeadImg()).into(ivProjectIcon);
            tvProjectName.setText(mPresenter.getProjectBean().getName());
            tvProjectSummary.setText(mPresenter.getProjectBean().getProjectDesc());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the stored project before tearing down, so the next instance of this screen
        // starts with no linked project.
        mPresenter.spClear();
        super.onDestroy();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_publish, R.id.iv_cancel, R.id.fl_project, R.id.binding_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                mFinish();
                break;
            case R.id.btn_publish:
                // Only the question field is required; the description may be empty.
                if (StringUtil.isEmpty(etProblem.getText().toString())) {
                    ToastUtils.showToast("问题不能为空");
                } else if (ShowProblemPresenter.isShowClickAble) {
                    ShowProblemPresenter.isShowClickAble = false;
                    mPresenter.pushProblem(etEditor.getText().toString(), etProblem.getText().toString());
                } else {
                    ToastUtils.showToast("请勿重复提交");
                }
                break;
            case R.id.binding_project:
                // The project chosen there is picked up by onResume when this screen comes back.
                SkipUtil.INSTANCE.toChooseProjectActivity(this);
                break;
            case R.id.iv_cancel:
                // The stored selection is cleared as well as the card hidden; otherwise the next
                // onResume would show the card again.
                mPresenter.spClear();
                flProject.setVisibility(View.GONE);
                break;
        }
    }
}
