/*
 * Shows a popup 92% of the screen width wide, with height set to its content, holding four image
 * options. The four views are looked up in initView and given listeners in initEvent. The first
 * option shows the textSuccess toast and closes the popup. The second closes it and opens a
 * RechargePopupWindow on the activity's decor view. The remaining two have empty listeners. show
 * places the popup relative to an anchor using layoutGravity and dims the activity, and the
 * dismiss listener undoes the dimming.
 */
package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.callback.OnRecycleCallBack;

/**
 * 刷礼物 （赞赏）
 */
public class AdmirePopupWindow {
    private Activity mActivity;
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    /**
     * Assigned in initView and read in initEvent, so initView has to run first.
     */
    private ImageView imageViewOne, imageViewTow, imageViewThree, imageViewFour;
    /**
     * Message toasted when the first option is tapped.
     */
    private String textSuccess = "充值成功";
    private OnRecycleCallBack callBack;

    public AdmirePopupWindow(final Activity activity) {
        this.mActivity = activity;
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;
        int width = metric.widthPixels;
        // Width is the screen width times 0.92, truncated: 1080 pixels gives 993.
        window = new CommonPopupWindow(activity, R.layout.popup_admire, (int) (width * 0.92), ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                imageViewOne = view.findViewById(R.id.iv_admire_one);
                imageViewTow = view.findViewById(R.id.iv_admire_tow);
                imageViewThree = view.findViewById(R.id.iv_admire_three);
                imageViewFour = view.findViewById(R.id.iv_admire_four);
            }

            @Override
            protected void initEvent() {
                imageViewOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(textSuccess);
                        getPopupWindow().dismiss();
                    }
                });
                imageViewTow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This popup is dismissed first, restoring the window through its
                        // listener, then the recharge popup is shown on the decor view.
                        getPopupWindow().dismiss();
                        RechargePopupWindow window = new RechargePopupWindow(mActivity);
                        window.show(mActivity.getWindow().getDecorView());
                    }
                });
                imageViewThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                imageViewFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes show: alpha returns to 1.0, FLAG_DIM_BEHIND is cleared and the
                        // attributes are written back.
                        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        mActivity.getWindow().
                                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(params);
                    }
                });
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(768);
    }

    public void setCallBack(OnRecycleCallBack callBack) {
        this.callBack = callBack;
    }

    public void show(View v) {
        // Positions the popup relative to anchor v using layoutGravity with no offset.
        window.showBashOfAnchor(v, layoutGravity, 0, 0);
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // Window alpha drops to 0.3 with FLAG_DIM_BEHIND while the popup is open.
        params.alpha = 0.3f;
        mActivity.getWindow().
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
        window.showBashOfAnchor(v, layoutGravity, 0, 0);
    }

}
