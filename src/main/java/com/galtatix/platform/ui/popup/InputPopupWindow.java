package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtatix.platform.R;

/**
 * 底部输入框（评论）
 */
public class InputPopupWindow {
    private CommonPopupWindow window;
    private EditText etInput;
    private TextView tvLimit;
    private TextView tvSend;
    private OnInputPopupCallBack callBack;

    public InputPopupWindow(Activity activity) {
        window = new CommonPopupWindow(activity, R.layout.popup_input, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                etInput = view.findViewById(R.id.et_input);
                tvLimit = view.findViewById(R.id.tv_limit);
                tvSend = view.findViewById(R.id.tv_send);
            }

            @Override
            protected void initEvent() {
                tvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.InputComplete(etInput.getText().toString());
                        }
                        getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (callBack != null) {
                            callBack.onDismissCallBack(etInput);
                        }
                    }
                });
            }
        };
    }

    public void setInputPopupCallBack(OnInputPopupCallBack callBack) {
        this.callBack = callBack;
        callBack.initView(tvLimit, etInput);
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(callBack.setLimitText())});
    }

    public void show(View v) {
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        etInput.requestFocus();
    }

    public interface OnInputPopupCallBack {
        void initView(TextView tvLimit, EditText etInput);

        void onDismissCallBack(EditText etInput);

        void InputComplete(String msg);

        int setLimitText();
    }
}
