/*
 * Lets the user choose between a month option and a year option on the VIP purchase screen by
 * highlighting the chosen option's background. afterCreate and each option click first reset both
 * backgrounds through initCLState and then mark the chosen one. As a result, exactly one option is
 * highlighted at a time, and the month option starts selected.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.BuyVipPresenter;

/**
 * 开通VIPActivity
 */
public class BuyVipActivity extends BaseActivity<BuyVipPresenter> implements IDataCallBack {
    @BindView(R.id.cl_month)
    ConstraintLayout clMonth;
    @BindView(R.id.cl_year)
    ConstraintLayout clYear;
    @BindView(R.id.tv_buy)
    TextView tvBuy;


    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // Reset comes first, then the month option is marked as the default choice.
        initCLState();
        clMonth.setBackgroundResource(R.drawable.buy_vip_select);

    }

    /**
     * Leaves both options unselected, so every caller must apply the select drawable afterwards or
     * nothing stays highlighted.
     */
    private void initCLState() {
        clMonth.setBackgroundResource(R.drawable.buy_vip_unselect);
        clYear.setBackgroundResource(R.drawable.buy_vip_unselect);
    }

    @Override
    public void onLoadFromDB(Object object) {

    }

    @Override
    public void onLoadFromSP(Object object) {

    }

    @Override
    public void onLoadFromServer(Object object) {

    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public BuyVipPresenter obtainPresenter() {
        return new BuyVipPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_vip;
    }


    @OnClick({R.id.cl_month, R.id.cl_year, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // For example, tapping year while month is selected: initCLState clears month, then
            // year gets the select drawable; tapping month again repeats the same reset and
            // re-marks month.
            case R.id.cl_month:
                initCLState();
                clMonth.setBackgroundResource(R.drawable.buy_vip_select);
                break;
            case R.id.cl_year:
                initCLState();
                clYear.setBackgroundResource(R.drawable.buy_vip_select);
                break;
            case R.id.tv_buy:
                break;
        }
    }
}
