package com.galtatix.platform.presenter.activity;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.CardRestory;
import com.galtatix.platform.utils.UserCardSPUtils;

/**
 * 名片盒Presenter
 */
public class CardsBoxPresenter extends BasePresenter<CardRestory> {
    private UserCardSPUtils userCardSPUtils;

    public CardsBoxPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new CardRestory());
    }

    public UserCardSPUtils getUserCardSPUtils() {
        if (userCardSPUtils == null) {
            userCardSPUtils = new UserCardSPUtils(mView.getIActivity());
        }
        return userCardSPUtils;
    }

    /**
     * 获取名片信息，本地有缓存时使用本地数据
     */
    public void obtainUserInfoData() {
        if (!getUserCardSPUtils().isEmpty()) {
            mView.onLoadFromSP(getUserCardSPUtils().getData());
            return;
        }
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getUserCardBoxData(userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    getUserCardSPUtils().put((UserCardBoxBean) obj);
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                ToastUtils.showToast(obj);
            }
        });
    }
}
