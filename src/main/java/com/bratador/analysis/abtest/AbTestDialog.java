package com.bratador.analysis.abtest;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示/输入对话框: 标题、提示信息、输入框(设置输入类型后显示)、确定与取消
 */
public class AbTestDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm(Dialog dialog, boolean confirm, String content);
    }

    private TextView titleView;
    private TextView messageView;
    private EditText editText;

    public AbTestDialog(Context context, int themeResId, String content, final ConfirmListener listener) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 30, 40, 30);
        titleView = new TextView(context);
        messageView = new TextView(context);
        editText = new EditText(context);
        editText.setText(content);
        editText.setVisibility(View.GONE);
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm(AbTestDialog.this, true, editText.getText().toString());
            }
        });
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm(AbTestDialog.this, false, editText.getText().toString());
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel);
        buttons.addView(submit);
        layout.addView(titleView);
        layout.addView(messageView);
        layout.addView(editText);
        layout.addView(buttons);
        setContentView(layout);
    }

    public AbTestDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public AbTestDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public AbTestDialog setInputType(int inputType) {
        editText.setInputType(inputType);
        editText.setVisibility(View.VISIBLE);
        return this;
    }

    public AbTestDialog setEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        return this;
    }

    public AbTestDialog setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        return this;
    }
}
