/*
 * Shows a centred confirm popup sized from the screen and reports an OK or cancel tap to a
 * listener. While the popup is open it dims the host activity. The anonymous CommonPopupWindow
 * subclass looks up the two buttons and wires their clicks. show() lowers the activity window's
 * alpha and sets its dim flag. The dismiss listener added in initWindow restores both, so that
 * window state is shared between show and the dismiss path.
 */
package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtatix.platform.R;

public class VoteConfirmPopupWindow {
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private Activity mActivity;
    private OnVoteConfirmListener listener;
    private TextView tvOk;
    private TextView tvCancel;
    private TextView tvCard;
    private TextView tvClick;

    /**
     * The click handlers read this field at click time, so it may be set after construction and
     * the latest listener is the one called.
     */
    public void setListener(OnVoteConfirmListener listener) {
        this.listener = listener;
    }

    public VoteConfirmPopupWindow(Activity mContext) {
        mActivity = mContext;

        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int x = dm.heightPixels;
        int y = dm.widthPixels;

        // x holds the height and y the width, so the popup is 71% of the screen width wide and 42%
        // of its height tall; on a 1080x1920 screen that truncates to 766 by 806 pixels.
        window = new CommonPopupWindow(mContext, R.layout.popup_vote_confirm, (int) (y * 0.71), (int) (x * 0.42)) {
            @Override
            protected void initView() {
                View view = getContentView();
                tvOk = view.findViewById(R.id.tv_ok);
                tvCancel = view.findViewById(R.id.tv_cancel);
            }

            @Override
            protected void initEvent() {
                // Relies on initView having already assigned tvOk and tvCancel.
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag lets one listener tell the buttons apart; the popup closes only
                        // when a listener is set.
                        tvOk.setTag("OK");
                        if (listener != null) {
                            listener.onClick(tvOk);
                            getPopupWindow().dismiss();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvCancel.setTag("cancel");
                        if (listener != null) {
                            listener.onClick(tvCancel);
                            getPopupWindow().dismiss();
                        }
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Any dismissal, not only the button taps, restores full alpha and clears the dim
                // flag that show() set.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                        params.alpha = 1f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(params);

                    }
                });
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(129);
    }

    public void show(View view) {
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Dims the activity to 30% alpha behind the popup; the dismiss listener reverses both the
        // alpha and the flag.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.3f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
    }

    public interface OnVoteConfirmListener {
        void onClick(View v);
    }
}
