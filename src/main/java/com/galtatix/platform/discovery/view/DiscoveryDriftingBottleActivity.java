package com.galtatix.platform.discovery.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.PickPLP;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * 漂流瓶：扔一个 / 捞一个
 */
public class DiscoveryDriftingBottleActivity extends BaseActivity<IPresenter> implements IViewBottleActivity {
    private View ivBottle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_drifting_bottle;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "漂流瓶", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        ivBottle = findViewById(R.id.iv_bottle);
        findViewById(R.id.tv_throw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushAnim();
            }
        });
        findViewById(R.id.tv_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAnim();
            }
        });
    }

    @Override
    public void pushAnim() {
        ivBottle.setTranslationY(0);
        ivBottle.animate().translationY(-ivBottle.getHeight()).setDuration(500).start();
    }

    @Override
    public void pickAnim() {
        ivBottle.setTranslationY(-ivBottle.getHeight());
        ivBottle.animate().translationY(0).setDuration(500).start();
    }

    @Override
    public void countLimit(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void errorStatus(String errorStatus) {
        ToastUtils.showToast(errorStatus);
    }

    @Override
    public void netError() {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void grantThrowValid() {

    }

    @Override
    public void grantPickValid() {

    }

    @Override
    public void throwSuccess() {

    }

    @Override
    public void throwLimited(String status) {
        ToastUtils.showToast(status);
    }

    @Override
    public void dismissSpaceShipWindow() {

    }

    @Override
    public void getOneBottle(PickPLP data) {

    }
}
