/*
 * Builds a full-screen popup, shown from the bottom, with four image entries. Each entry starts
 * another screen through SkipUtil and calls BrataDorUtils.action with its own tag. show dims the
 * activity window to alpha 0.3, and the dismiss listener installed in initWindow restores alpha
 * 1.0 and clears the dim flag. The draft entry first stores a SaveOpinionMessage with all fields
 * null through SaveShowOpinionSPUtils. The bottle entry is the only one that does not dismiss the
 * popup.
 */
package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.sp.SaveOpinionMessage;
import com.galtatix.platform.utils.SaveShowOpinionSPUtils;
import com.galtatix.platform.utils.BrataDorUtils;
import com.galtatix.platform.utils.SkipUtil;

public class AddDynamicPopupWindow {
    private Activity mActivity;
    /**
     * Anonymous CommonPopupWindow subclass whose initView, initEvent and initWindow hooks set up
     * the content and dismiss handling.
     */
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;


    public AddDynamicPopupWindow(final Activity activity) {
        this.mActivity = activity;
        // Both dimensions are MATCH_PARENT, so the popup covers the whole window.
        window = new CommonPopupWindow(activity, R.layout.popup_add_dynamic,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing fires the listener from initWindow, which undoes the dimming.
                        window.getPopupWindow().dismiss();
                    }
                });
                ImageView iv_draft = view.findViewById(R.id.imageView);
                iv_draft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null-filled message is written before
                        // toDiscoveryEditorMessageActivity is called.
                        SaveOpinionMessage message = new SaveOpinionMessage(null, null, null);
                        SaveShowOpinionSPUtils spUtils = new SaveShowOpinionSPUtils(activity);
                        spUtils.put(message);
                        SkipUtil.INSTANCE.toDiscoveryEditorMessageActivity(activity);
                        window.getPopupWindow().dismiss();
                        // Called after dismiss; each entry passes its own tag string together with
                        // the activity.
                        new BrataDorUtils().action("SHOW_OPINION",mActivity);
                    }
                });
                ImageView iv_quest = view.findViewById(R.id.imageView1);
                iv_quest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.INSTANCE.toShowProblemActivity(activity);
                        window.getPopupWindow().dismiss();
                        new BrataDorUtils().action("SHOW_PROBLEM",mActivity);
                    }
                });
                ImageView iv_pro = view.findViewById(R.id.imageView2);
                iv_pro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.INSTANCE.toCreateProjectActivity(activity);
                        window.getPopupWindow().dismiss();
                        new BrataDorUtils().action("SHOW_PROJECT",mActivity);
                    }
                });
                ImageView iv_bot = view.findViewById(R.id.iv_bot);
                iv_bot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This entry has no dismiss call, so the popup and the dimming stay until
                        // it is closed another way.
                        SkipUtil.INSTANCE.toDiscoveryDriftingBottleActivity(activity);

                        new BrataDorUtils().action("BOTTLE_IMPORT",mActivity);
                    }
                });

            }

            @Override
            protected void initEvent() {


            }

            @Override
            protected void initWindow() {
                // Base setup runs first, then the listener reverses what show applies.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                        // Restores full opacity; setAttributes must be called again for the change
                        // to take effect.
                        params.alpha = 1.0f;
                        mActivity.getWindow().
                                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(params);
                    }
                });
            }


        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(128);
    }

    public void show(View v) {
        // The animation style is set before showing so it applies to this display.
        window.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // Dims the activity after the popup is shown; the values are written back through
        // setAttributes.
        params.alpha = 0.3f;
        mActivity.getWindow().
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
    }


}
