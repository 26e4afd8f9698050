/*
 * Shows a draggable overlay bar above other apps through the WindowManager, built from one of two
 * layouts chosen by SjkConstants.toolMode: mode 1 shows only a toggle for circle-select marking,
 * and mode 2 shows an A/B test toolbar. That toolbar has an original-version tab, one tab per
 * experiment version, and add, delete and save buttons. All state is static, so createFloatView
 * must run before the other methods, because it sets context, density, layoutParams, floatView
 * and, in mode 2, versionContainer. Tabs act as exclusive selections: the clicked tab gets the
 * selected color and is enabled, while every other version is disabled. Add and delete call the
 * server through SjkAgent and change the tab strip and SjkConstants.abTestConfig's version list
 * only in their success callbacks.
 */
package com.bratador.analysis;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratador.analysis.abtest.ABTestVersion;
import com.bratador.analysis.abtest.ABTestViewHelper;
import com.bratador.analysis.abtest.AbTestDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AbTestFloatWindow {

    /**
     * Cached on first use by getWindowManager; showFloatView, hideFloatView, removeFloatView and
     * the drag handler all read this field directly, so they depend on createFloatView having
     * filled it.
     */
    private static WindowManager windowManager;
    private static ViewGroup floatView;
    private static WindowManager.LayoutParams layoutParams;
    /**
     * Tracks whether floatView is currently added, so show and hide do not add the view twice or
     * remove a view that is not there.
     */
    private static boolean isShowing;
    /**
     * Stays 1 until createFloatView reads the display metrics; tab sizes are multiplied by it, so
     * a 70dp tab is 140 px at density 2.
     */
    private static float density = 1F;
    /**
     * Set only by the mode 2 branch of createFloatView; new tabs from add and refresh are appended
     * here.
     */
    private static LinearLayout versionContainer;
    private static TextView normalVersionView;
    private static Context context;
    /**
     * Background of a tab that is not chosen; selectedColor below marks the one chosen tab, and
     * every click handler swaps between the two.
     */
    private static String unselectedColor = "#1f4e99";
    private static String selectedColor = "#447ed9";

    /**
     * Removal is skipped when the view is not showing, not attached, or no window manager exists
     * yet, but isShowing is cleared in every case.
     */
    public static void removeFloatView() {
        boolean attachedToWindow = true;
        // isAttachedToWindow exists only from KitKat on, so older devices fall back to assuming
        // the view is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            attachedToWindow = floatView.isAttachedToWindow();
        }
        if (isShowing && attachedToWindow && null != windowManager) {
            windowManager.removeView(floatView);
        }
        isShowing = false;
    }

    /**
     * Builds the bar for the current tool mode, makes it draggable and adds it to the window
     * manager, marking it as showing.
     */
    public static void createFloatView(Context context) {
        layoutParams = new WindowManager.LayoutParams();
        AbTestFloatWindow.context = context;
        Logger.logDebug(FloatWindowService.class, "SjkFloatService  createFloatView()");
        density = AbTestFloatWindow.context.getResources().getDisplayMetrics().density;
        layoutParams = new WindowManager.LayoutParams();
        WindowManager wm = getWindowManager(AbTestFloatWindow.context);
        // A phone-type overlay floats over other apps, and FLAG_NOT_FOCUSABLE lets key input pass
        // to the app underneath.
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes x and y absolute offsets from the screen's top-left corner, which
        // the drag math below relies on.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 1: circle-select (mark) mode, 2: A/B test editing mode
        switch (SjkConstants.toolMode) {
            case 1: {
                // This height is in raw pixels, not scaled by density.
                layoutParams.height = 100;
                floatView = (RelativeLayout) LayoutInflater.from(AbTestFloatWindow.context).inflate(R.layout.mark_float_layout, null);
                ImageButton imageButton = (ImageButton) floatView.findViewById(R.id.open_switch);
                imageButton.setBackgroundResource(SjkConstants.isEditMode ? R.drawable.mark_mode : R.drawable.browse_mode);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the global edit flag that other code reads, and swaps the icon and
                        // toast text to match the new state.
                        if (SjkConstants.isEditMode) {
                            SjkConstants.isEditMode = false;
                            v.setBackgroundResource(R.drawable.browse_mode);
                            ToastUtils2.getInstance().showText("退出圈选");
                        } else {
                            SjkConstants.isEditMode = true;
                            v.setBackgroundResource(R.drawable.mark_mode);
                            ToastUtils2.getInstance().showText("启动圈选");
                        }
                    }
                });
                break;
            }
            case 2: {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                floatView = (LinearLayout) LayoutInflater.from(AbTestFloatWindow.context).inflate(R.layout.abtest_float_layout, null);
                versionContainer = (LinearLayout) floatView.findViewById(R.id.abtest_version_ll);
                normalVersionView = (TextView) floatView.findViewById(R.id.abtest_normal_version);
                normalVersionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing the original version disables every experiment version and
                        // recolors its tab, then marks the original as the only enabled and
                        // selected version.
                        if (!SjkConstants.abTestConfig.getVersionList().isEmpty()) {
                            for (ABTestVersion version : SjkConstants.abTestConfig.getVersionList()) {
                                version.getTextView().setBackgroundColor(Color.parseColor(unselectedColor));
                                version.setEnabled(false);
                            }
                        }
                        SjkConstants.originalVersion.setEnabled(true);
                        SjkConstants.originalVersion.getTextView().setBackgroundColor(Color.parseColor(selectedColor));
                        ABTestViewHelper.updateOriginVersionUI();
                    }
                });
                LinearLayout saveVersionsLayout = (LinearLayout) floatView.findViewById(R.id.abtest_save_ll);
                LinearLayout addVersionLayout = (LinearLayout) floatView.findViewById(R.id.abtest_add_ll);
                LinearLayout deleteVersionLayout = (LinearLayout) floatView.findViewById(R.id.abtest_delete_ll);
                addVersionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addAbTestVersion();
                    }
                });
                deleteVersionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAbTestVersion();
                    }
                });
                saveVersionsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveAbTestVersions();
                    }
                });
                ImageButton imageButton = (ImageButton) floatView.findViewById(R.id.open_switch);
                imageButton.setBackgroundResource(SjkConstants.isEditMode ? R.drawable.edit_mode : R.drawable.browse_mode);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SjkConstants.isEditMode) {
                            SjkConstants.isEditMode = false;
                            v.setBackgroundResource(R.drawable.browse_mode);
                            ToastUtils2.getInstance().showText("退出编辑");
                        } else {
                            SjkConstants.isEditMode = true;
                            v.setBackgroundResource(R.drawable.edit_mode);
                            ToastUtils2.getInstance().showText("启动编辑");
                        }
                    }
                });
                // Adds tabs for versions that already exist in the config and selects the original
                // version.
                refreshVersionViews();
                break;
            }
        }
        // Measuring with UNSPECIFIED specs gives the view its natural size before it is laid out,
        // so the drag handler can center the bar on the finger from the first move.
        floatView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        floatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Consuming DOWN and UP keeps the gesture routed to this listener; only the other
                // events, such as moves, reposition the window.
                if (action == MotionEvent.ACTION_DOWN || MotionEvent.ACTION_UP == action) {
                    return true;
                }
                // Centers the bar on the touch point; for example, rawX 500 with a measured width
                // of 1080 gives x = 500 - 540 = -40.
                layoutParams.x = (int) event.getRawX() - floatView.getMeasuredWidth() / 2;
                // With rawY 800, a measured height of 120 and a 60 px status bar, y = 800 - 60 -
                // 60 = 680.
                layoutParams.y = (int) event.getRawY() - floatView.getMeasuredHeight() / 2 - ScreenUtils.getStatusBarHeight(AbTestFloatWindow.context);

                windowManager.updateViewLayout(floatView, layoutParams);
                return false;
            }
        });
        // Adds the view through the local wm returned by getWindowManager, which is the same
        // object now cached in windowManager.
        wm.addView(floatView, layoutParams);
        isShowing = true;
    }

    /**
     * Looks up the window service only once and reuses it on later calls.
     */
    private static WindowManager getWindowManager(Context context) {
        if (null == windowManager) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Builds one version tab with a 70dp width, full parent height, half-dp margins, unselected
     * color and the version name as both text and tag.
     */
    private static TextView createTextView(String text) {
        Logger.logDebug(FloatWindowService.class, "getTextView tag = " + text);
        TextView textView = new TextView(context);
        textView.setBackgroundColor(Color.parseColor(unselectedColor));
        textView.setTag(text);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (70 * density), ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = (int) (70 * density);
        params.setMargins((int) (0.5 * density), (int) (0.5 * density), (int) (0.5 * density), (int) (0.5 * density));
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection compares each version's stored tab to the clicked view by identity, so
                // a version is matched only if its tab was set with setTextView.
                if (!SjkConstants.abTestConfig.getVersionList().isEmpty()) {
                    for (int i = 0; i < SjkConstants.abTestConfig.getVersionList().size(); i++) {
                        ABTestVersion versioBean = SjkConstants.abTestConfig.getVersionList().get(i);
                        if (view == versioBean.getTextView()) {
                            Logger.logDebug(FloatWindowService.class, "SjkConstants.testVersionIndex = " + i);
                            versioBean.setEnabled(true);
                            versioBean.getTextView().setBackgroundColor(Color.parseColor(selectedColor));
                        } else {
                            versioBean.setEnabled(false);
                            versioBean.getTextView().setBackgroundColor(Color.parseColor(unselectedColor));
                        }
                    }
                }
                // A clicked experiment tab always deselects the original version as well, after
                // the loop has handled every experiment version.
                SjkConstants.originalVersion.setEnabled(false);
                SjkConstants.originalVersion.getTextView().setBackgroundColor(Color.parseColor(unselectedColor));

                // The tag is only logged; selection itself was decided by view identity above.
                String tag = String.valueOf(view.getTag());
                Logger.logDebug(FloatWindowService.class, "onClick tag = " + tag);
                // Lets ABTestViewHelper apply the newly enabled version's changes.
                ABTestViewHelper.applyAbTestViews();
            }
        });
        return textView;
    }

    /**
     * Removes the view immediately, not queued, and checks only isShowing, not attachment.
     */
    public static void hideFloatView() {
        if (isShowing) {
            windowManager.removeViewImmediate(floatView);
        }
        isShowing = false;
    }

    /**
     * Re-adds the view with the same layoutParams, so the bar returns to its last dragged
     * position.
     */
    public static void showFloatView() {
        if (!isShowing) {
            windowManager.addView(floatView, layoutParams);
        }
        isShowing = true;
    }

    /**
     * Saving with no experiment versions is refused with a toast; otherwise
     * ABTestViewHelper.pruneElements runs before the content is posted.
     */
    public static void saveAbTestVersions() {
        if (SjkConstants.abTestConfig.getVersionList().isEmpty()) {
            ToastUtils2.getInstance().showText("必须创建实验版本才能保存!");
            return;
        }
        ABTestViewHelper.pruneElements();
        SjkAgent.postAbTestSaveVersionContent(new AbTestCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                String data = responseData.getData();
                Logger.logDebug(FloatWindowService.class, "保存abtest试验版本成功 -- " + data);
                // The server's status text is shown to the user on success.
                ToastUtils2.getInstance().showText(responseData.getStatus());
            }

            @Override
            public void onFailure(ResponseData responseData) {
                // The server's failure message is shown to the user.
                ToastUtils2.getInstance().showText(responseData.getMessage());
                String errorInfo = responseData.getMessage();
                Logger.logDebug(FloatWindowService.class, "试验版本保存失败 -- " + errorInfo);
                ToastUtils2.getInstance().showText(responseData.getMessage());
            }
        });
    }

    /**
     * Refuses while the original version is selected, otherwise asks for confirmation before
     * deleting the version returned by ABTestViewHelper.getCurrentVersion.
     */
    public static void deleteAbTestVersion() {
        if (SjkConstants.originalVersion.isEnabled()) {
            ToastUtils2.getInstance().showText("不能删除原始版本");
            return;
        }
        new AbTestDialog(SjkAgent.appContextRef.get(), R.style.dialog, "", new AbTestDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirm, String content) {
                Logger.logDebug(FloatWindowService.class, "删除abtest试验版 -- confirm == " + confirm);
                if (confirm) {
                    // The version is read only after the user confirms, so it reflects the
                    // selection at that moment.
                    final ABTestVersion abTestVersion = ABTestViewHelper.getCurrentVersion();
                    if (abTestVersion != null) {
                        SjkAgent.postAbTestDeleteVersion(new AbTestCallback() {
                            @Override
                            public void onSuccess(ResponseData responseData) {
                                String data = responseData.getData();
                                Logger.logDebug(FloatWindowService.class, "删除abtest试验版本成功 -- " + data);
                                // On success the tab fades out over 500 ms, and setFillAfter keeps
                                // it invisible until it is removed when the animation ends.
                                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Removal waits for the fade to finish; the tab and list
                                        // entry go first, then the original version is reselected,
                                        // its UI updated and elements pruned.
                                        versionContainer.removeView(abTestVersion.getTextView());
                                        SjkConstants.abTestConfig.getVersionList().remove(abTestVersion);
                                        SjkConstants.originalVersion.setEnabled(true);
                                        SjkConstants.originalVersion.getTextView().setBackgroundColor(Color.parseColor(selectedColor));
                                        ABTestViewHelper.updateOriginVersionUI();
                                        ABTestViewHelper.pruneElements();
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                                alphaAnimation.setFillAfter(true);
                                alphaAnimation.setDuration(500);

                                View textView = abTestVersion.getTextView();
                                textView.startAnimation(alphaAnimation);
                                // The toast appears right away, while the tab is still fading out.
                                ToastUtils2.getInstance().showText(responseData.getStatus());
                            }

                            @Override
                            public void onFailure(ResponseData responseData) {
                                // On failure the tab and version list are left unchanged and only
                                // the message is shown.
                                String errorInfo = responseData.getMessage();
                                Logger.logDebug(FloatWindowService.class, "删除abtest试验版本失败 -- " + errorInfo);
                                ToastUtils2.getInstance().showText(responseData.getMessage());
                            }
                        });
                    } else {
                        Logger.logDebug(FloatWindowService.class, "删除abtest试验版 -- abTestVersionBean == null)");
                    }
                }
            }
        }).setEnabled(false).setTitle("提示").setMessage("是否删除此版本").show();

    }

    /**
     * Asks the server to create a version and, on success, adds and selects a tab for it.
     */
    public static void addAbTestVersion() {
        SjkAgent.postAbTestAddVersion(new AbTestCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The current version is deselected before the response is parsed, so it stays
                // deselected even if parsing later aborts.
                ABTestVersion currentVersion = ABTestViewHelper.getCurrentVersion();
                if (currentVersion != null) {
                    currentVersion.setEnabled(false);
                    currentVersion.getTextView().setBackgroundColor(Color.parseColor(unselectedColor));
                }


                String data = responseData.getData();
                Logger.logDebug(FloatWindowService.class, "添加abtest试验版本成功 -- " + data);

                // 1.解析返回的数据
                JSONObject dataObject = null;
                String versionId = null, versionName = "";
                // A missing version_id or unparsable data ends the callback with no tab or list
                // entry added.
                try {
                    dataObject = new JSONObject(responseData.getData());
                    versionId = dataObject.getString("version_id");
                } catch (Exception e) {
                    Logger.logError(FloatWindowService.class, "添加版本失败！");
                    return;
                }
                try {
                    // version_name is optional; if it is missing, versionName keeps its empty
                    // default.
                    versionName = dataObject.getString("version_name");
                } catch (JSONException e) {
                    Logger.logError(FloatWindowService.class, "版本名称解析失败！");
                }
                // 2.创建新的版本
                final ABTestVersion abTestVersion = new ABTestVersion();
                abTestVersion.setEnabled(true);
                abTestVersion.setVersionId(versionId);
                // An empty name falls back to a numbered label; for example, id "42" becomes
                // "版本#42".
                abTestVersion.setVersionName(TextUtils.isEmpty(versionName) ? "版本#" + versionId : versionName);
                // 3.刷新试验版本的Tab
                TextView textView = createTextView(abTestVersion.getVersionName());
                // Overrides the unselected color set by createTextView, because the new version
                // starts out selected.
                textView.setBackgroundColor(Color.parseColor(selectedColor));
                abTestVersion.setTextView(textView);
                versionContainer.addView(textView);
                // Fades the new tab in over 500 ms and keeps it at full opacity.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setDuration(500);
                textView.startAnimation(alphaAnimation);
                // 4.更新版本列表
                SjkConstants.abTestConfig.getVersionList().add(abTestVersion);
                ABTestViewHelper.updateOriginVersionUI();
                ToastUtils2.getInstance().showText(responseData.getStatus());
            }

            @Override
            public void onFailure(ResponseData responseData) {
                String errorInfo = responseData.getMessage();
                Logger.logDebug(FloatWindowService.class, "添加abtest试验版本失败 -- " + errorInfo);
                ToastUtils2.getInstance().showText(responseData.getMessage());
            }
        });

    }

    /**
     * Binds the original version to the layout's normal tab and selects it, then creates an
     * unselected tab for each existing version and appends it to versionContainer.
     */
    private static void refreshVersionViews() {
        SjkConstants.originalVersion.setTextView(normalVersionView);
        SjkConstants.originalVersion.setEnabled(true);
        SjkConstants.originalVersion.getTextView().setBackgroundColor(Color.parseColor(selectedColor));
        if (!SjkConstants.abTestConfig.getVersionList().isEmpty()) {
            for (ABTestVersion version : SjkConstants.abTestConfig.getVersionList()) {
                // Each version's tab is replaced by a new one, so earlier tab references on the
                // version no longer receive selection updates.
                TextView textView = createTextView(version.getVersionName());
                version.setTextView(textView);
                versionContainer.addView(textView);
            }
        }
    }

}
