package com.galtatix.platform.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.ApproveBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.utils.ApproveSPUtils;

/**
 * 认证信息填写（姓名/公司名称/职位），写回ApproveSPUtils，ApproveActivity在onResume读取
 */
public class InputApproveActivity extends BaseActivity<IPresenter> {
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_company;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        final EditText etInput = findViewById(R.id.et_input);
        TextView tvRight = findViewById(R.id.tv_right);
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), title, -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        etInput.setHint("请填写" + title);
        tvRight.setText("完成");
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = etInput.getText().toString().trim();
                ApproveSPUtils spUtils = new ApproveSPUtils(InputApproveActivity.this);
                ApproveBean bean = spUtils.isEmpty() ? new ApproveBean() : spUtils.getData();
                switch (title) {
                    case "姓名":
                        bean.setName(input);
                        break;
                    case "公司名称":
                        bean.setCompany(input);
                        break;
                    case "职位":
                        bean.setPosition(input);
                        break;
                }
                spUtils.put(bean);
                mFinish();
            }
        });
    }
}
