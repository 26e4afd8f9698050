package com.galtatix.platform.presenter.activity;

import android.util.Log;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.ApproveBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ApproveRestory;
import com.galtatix.platform.utils.ApproveSPUtils;

/**
 * 认证名片Presenter
 */
public class ApproveCardPresenter extends BasePresenter<ApproveRestory> {
    public static final String APPROVE_SUCCESS = "认证提交成功";
    private ApproveSPUtils spUtils;

    public ApproveCardPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new ApproveRestory());
    }

    public ApproveSPUtils getSpUtils() {
        if (spUtils == null) {
            spUtils = new ApproveSPUtils(mView.getIActivity());
        }
        return spUtils;
    }

    /**
     * 获取认证状态，保存到本地
     */
    public void getIdentifystatus() {
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getIdentifystatus(userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    getSpUtils().put((ApproveBean) obj);
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                Log.i(TAG, "getIdentifystatus: ---->" + obj);
            }
        });
    }

    /**
     * 本地有认证信息时使用本地数据
     */
    public void getIdentifystatusBySp() {
        if (getSpUtils().isEmpty()) {
            getIdentifystatus();
        } else {
            mView.onLoadFromSP(getSpUtils().getData());
        }
    }

    /**
     * 提交认证
     */
    public void postIdentifyUser(String company, String imageUrl, String name, String position) {
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.postIdentifyUser(name, company, position, imageUrl, userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                mView.onLoadFromServer(APPROVE_SUCCESS);
            }

            @Override
            public void onFail(String obj) {
                ToastUtils.showToast(obj);
            }
        });
    }
}
