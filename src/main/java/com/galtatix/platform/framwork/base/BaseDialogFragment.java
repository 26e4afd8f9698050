/*
 * Abstract base for centered dialog fragments that wires up layout, view binding, an optional
 * EventBus subscription and a presenter. onCreateDialog centers the window and lets a touch
 * outside cancel it. onCreateView then inflates the subclass layout, binds ButterKnife, sets a
 * minimum size and a transparent untitled window, and calls initView. onStart registers with
 * EventBus when useEventBus returns true and obtains the presenter once. Because the presenter is
 * created in onStart, it is still null during the first initView call. onDestroyView ends the
 * EventBus subscription started in onStart.
 */
package com.galtatix.platform.framwork.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtatix.platform.framwork.di.IFagment;
import com.galtatix.platform.framwork.di.IPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */

public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment implements IFagment<P> {

    protected P mPresenter;
    protected final String TAG = this.getClass().getSimpleName();


    /**
     * Needs a host that is an AppCompatActivity, or the cast throws. The toolbar's own title is
     * blanked so that only the separate TextView shows the text, and id is a drawable resource
     * used as the navigation icon.
     */
    protected Toolbar buildToolbar(Toolbar toolbar, TextView toolbarTitle, String toolbarTitleContent, int id) {
        toolbarTitle.setText(toolbarTitleContent);
        toolbar.setTitle("");
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(id);
        return toolbar;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, getAttachToRoot());
        ButterKnife.bind(this, view);
        // The dialog is at least about 87% of the screen wide and a third of it high. For example,
        // on a 1080x1920 screen the width is 1080 / 1.15 = 939.13, truncated to 939, and the
        // height is 1920 / 3 = 640.
        view.setMinimumWidth((int) (getResources().getDisplayMetrics().widthPixels / 1.15));
        view.setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 3);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background means only the inflated layout's own background is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        initView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (useEventBus()) {
            // onStart can run many times, and EventBus throws if the same subscriber registers
            // twice, so registration is checked first.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }
        if (mPresenter == null)
            mPresenter = obtainPresenter();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams layoutParams = dialog
                .getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(true);
        // Pushes the changed gravity to the window so the centering takes effect.
        dialog.onWindowAttributesChanged(layoutParams);
        return dialog;
    }

    @Override
    public boolean useEventBus() {
        // Defaults to no subscription, and subclasses that handle events override this to return
        // true.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onStart, so no events reach the dialog once its view is
        // gone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean getAttachToRoot() {
        // The fragment system adds the returned view to the container itself, so the layout is
        // inflated without attaching it.
        return false;
    }


}
