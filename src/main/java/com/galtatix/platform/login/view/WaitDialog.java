package com.galtatix.platform.login.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.galtatix.platform.R;

/**
 * 等待框
 */
public class WaitDialog extends Dialog {
    private TextView tvText;

    public WaitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wait);
        setCanceledOnTouchOutside(false);
        tvText = findViewById(R.id.tv_wait);
    }

    public void setText(String text) {
        tvText.setText(text);
    }
}
