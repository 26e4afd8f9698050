/*
 * Abstract wrapper around a system PopupWindow. The subclass supplies a layout id, and that layout
 * is inflated once in the constructor. The setters only store focusability, outside touch, gravity
 * and offsets. Each show call then dismisses any popup still showing, builds a new PopupWindow
 * around the same rootView and applies the stored settings.
 */
package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 处理系统 popupwindow 的显示
 */

public abstract class BasePopup {

    /**
     * Called from the BasePopup constructor before the subclass's fields are initialized, so it
     * must not depend on them.
     */
    protected abstract int createLayoutView();

    private Context mContext;
    private View rootView;
    private PopupWindow mPopupWindow;

    private boolean isFocusable = false;

    private boolean isTouchable = false;

    private int mGravity = Gravity.BOTTOM;

    private int x = 0;
    private int y = 0;

    public BasePopup(Context mContext) {
        this.mContext = mContext;

        rootView = LayoutInflater.from(mContext).inflate(createLayoutView(), null);

    }

    public void setFocusable(boolean focusable) {
        isFocusable = focusable;
    }

    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

    public void setShowAtLocation(int mGravity) {
        this.mGravity = mGravity;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Returns null for id 0 or when there is no root view; otherwise searches the inflated layout.
     */
    public <T extends View> T findViewById(int id) {
        T t = null;
        if (rootView == null || id == 0) {
            return t;
        }
        return rootView.findViewById(id);
    }

    /**
     * 再指定位置展示 popupwindows
     */
    public void showPopupWindows() {
        // The previous instance is closed before a new one is built, so at most one is showing.
        dismissPopupWindows();
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(isFocusable);
        mPopupWindow.setOutsideTouchable(isTouchable);
        // mContext must be an Activity, since its decor view is the parent.
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), mGravity, x, y);
    }

    /**
     * 关闭 popupwindows
     */
    public void dismissPopupWindows() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 在指定 view 底部展示 popupwindows
     */
    public void showPopupWindows(View view) {
        dismissPopupWindows();
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(isFocusable);
        mPopupWindow.setOutsideTouchable(isTouchable);
        // Shows below view, shifted by x and y, with mGravity used as the alignment.
        mPopupWindow.showAsDropDown(view, x, y, mGravity);
    }

}
