/*
 * Backs a profile card screen. It builds the card adapter, uploads a new avatar image and maps
 * taps on card rows to other screens. A successful upload gives the view a fixed message instead
 * of the server reply.
 */
package com.galtatix.platform.presenter.activity;

import android.util.Log;
import android.view.View;

import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.UserInfoRestory;
import com.galtatix.platform.ui.adapter.MyCardAdapter;
import com.galtatix.platform.utils.SkipUtil;

public class MyCardPresenter extends BasePresenter<UserInfoRestory> {
    private MyCardAdapter cardAdapter;
    /**
     * Set by the caller before position 4 is tapped. Its value at click time is what the
     * phone-change screen receives, and null is passed through if it was never set.
     */
    public String phone;

    public MyCardPresenter(IDataCallBack view) {
        super(view, new UserInfoRestory());
    }

    public MyCardAdapter getDailyAdapter() {
        if (cardAdapter == null) {
            cardAdapter = new MyCardAdapter(mView.getIActivity());
        }
        return cardAdapter;
    }

    /**
     * The image path goes to the model as-is with no user id. Failures are only logged.
     */
    public void updateUserImg(String imgPath) {
        mModel.updateUserImg(imgPath, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    mView.onLoadFromServer("头像上传成功");
                }
            }

            @Override
            public void onFail(String response) {
                Log.i(TAG, "updateUserImg:----> " + response);
            }
        });
    }

    /**
     * Uses cardAdapter directly, so getDailyAdapter must have run first.
     */
    public void onClickSkip() {
        cardAdapter.setRecycleCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View view, int position) {
                // Only positions 0 and 4 to 9 act. Taps on 1 to 3, or beyond 9, do nothing.
                switch (position) {
                    case 0:
                        mView.onLoadFromSP(null);
                        break;
                    case 4:
                        SkipUtil.INSTANCE.toModifyPhoneActivity(mView.getIActivity(), phone);
                        break;
                    case 5:
                        // Positions 5 and 6 open the same input screen and differ only in the
                        // string argument. Likewise 7 and 8 open the label screen with 3 and 4.
                        SkipUtil.INSTANCE.toInputCompanyActivity(mView.getIActivity(), "微信");
                        break;
                    case 6:
                        SkipUtil.INSTANCE.toInputCompanyActivity(mView.getIActivity(), "邮箱验证");
                        break;
                    case 7:
                        SkipUtil.INSTANCE.toRegistLabelActivity(mView.getIActivity(),3);
                        break;
                    case 8:
                        SkipUtil.INSTANCE.toRegistLabelActivity(mView.getIActivity(),4);
                        break;
                    case 9:
                        SkipUtil.INSTANCE.toSelectorIdentityActivity(mView.getIActivity(), 4);
                        break;
                }
            }
        });
    }
}
