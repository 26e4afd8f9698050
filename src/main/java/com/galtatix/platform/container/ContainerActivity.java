package com.galtatix.platform.container;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.info.view.MyInfoFragment;
import com.galtatix.platform.ui.fragment.AddDynamicFragment;
import com.galtatix.platform.ui.fragment.BigStartFragment;
import com.galtatix.platform.ui.fragment.FriendFragment;
import com.galtatix.platform.ui.fragment.HomeFragment;
import com.galtatix.platform.ui.popup.AddDynamicPopupWindow;
import com.galtatix.platform.utils.BrataDorUtils;

/**
 * 主页面：首页、知乎大咖、发布、朋友圈、我的 五个tab
 */
public class ContainerActivity extends BaseActivity {
    private static final int[] TABS = {R.id.tv_tab_home, R.id.tv_tab_bigstart, R.id.tv_tab_add,
            R.id.tv_tab_friend, R.id.tv_tab_my};
    private static final String[] EVENTS = {BrataDorUtils.HOME_CLICK, BrataDorUtils.BIGSTART_CLICK,
            BrataDorUtils.ADD_CLICK, BrataDorUtils.FRIEND_CLICK, BrataDorUtils.MY_CLICK};
    private Fragment[] fragments;
    private int current = -1;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        fragments = new Fragment[]{new HomeFragment(), new BigStartFragment(), new AddDynamicFragment(),
                new FriendFragment(), new MyInfoFragment()};
        FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
                restore.hide(restored);
            }
        }
        restore.commitAllowingStateLoss();
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            findViewById(TABS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new BrataDorUtils().action(EVENTS[index], ContainerActivity.this);
                    switchTab(index);
                    if (index == 2) {
                        new AddDynamicPopupWindow(ContainerActivity.this).show(view);
                    }
                }
            });
        }
        switchTab(0);
    }

    private void switchTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_container, fragments[index], "tab" + index);
        }
        transaction.commitAllowingStateLoss();
        current = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
