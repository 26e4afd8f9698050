/*
 * Shows a full-width popup whose height is 28% of the screen height, placed at the bottom of the
 * window. It sets up no views or events. show dims the activity to alpha 0.3, and the dismiss
 * listener set in initWindow restores alpha 1.0 and clears the dim flag.
 */
package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtatix.platform.R;

public class BlackingPopupWindow {

    private Activity mActivity;
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private TextView tvCard, tvClick;


    public BlackingPopupWindow(final Activity activity) {
        this.mActivity = activity;
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;
        // Height is the screen height times 0.28, truncated: 2000 pixels gives 560.
        window = new CommonPopupWindow(activity, R.layout.popup_blacking, ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.28)) {
            @Override
            protected void initView() {

            }

            @Override
            protected void initEvent() {


            }

            @Override
            protected void initWindow() {
                // The listener is attached after the base window setup, and it reverses the
                // dimming applied in show.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        mActivity.getWindow().
                                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        // Writing the attributes back is what makes the restored alpha take
                        // effect.
                        mActivity.getWindow().setAttributes(params);
                    }
                });
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(129);
    }

    public void show(View v) {
        // Shown at the bottom of the window with no offset.
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // Dimming is applied after the popup is shown and lasts until dismiss.
        params.alpha = 0.3f;
        mActivity.getWindow().
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
    }

}
