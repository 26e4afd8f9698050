/*
 * Edits the text of the shared A/B test view copy and mirrors each accepted input onto
 * ABTestViewHelper.copiedView while it sits in this screen's container. The copy follows the same
 * lifecycle as on the color screen: it is added in onResume when it has no parent and removed in
 * onPause when this container owns it. The field starts from modifiedBean's text. Submit stores
 * the field back into modifiedBean, reset reapplies originalBean's text, and cancel restores
 * modifiedBean's text on the copy after confirmation.
 */
package com.bratador.analysis.abtest;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratador.analysis.Logger;
import com.bratador.analysis.R;

public class ABTestContentActivity extends Activity implements View.OnClickListener {

    private TextView submitView;
    private TextView resetView;
    private TextView cancelView;
    private TextView titleView;
    private RelativeLayout container;
    private TextView contentView;
    /**
     * Title passed in the intent; it also prefixes the input dialog's title.
     */
    private String label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.abtest_content_layout);

        //接收标题
        label = this.getIntent().getStringExtra("intent_extra_data");
        container = (RelativeLayout) findViewById(R.id.add_copy_view_rl);

        titleView = (TextView) findViewById(R.id.topbar_title);
        titleView.setText(label);
        submitView = (TextView) findViewById(R.id.topbar_submit);
        resetView = (TextView) findViewById(R.id.topbar_reset);
        cancelView = (TextView) findViewById(R.id.topbar_cancel);
        submitView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        contentView = (TextView) findViewById(R.id.abtest_content_et);
        contentView.setOnClickListener(this);
        // Any text change, including a programmatic setText, fires this watcher and reveals the
        // reset button.
        contentView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs after the watcher is attached, so this initial fill already shows the reset button.
        contentView.setText(ABTestViewHelper.modifiedBean.getText());
    }

    /**
     * 显示输入框
     */
    private void showInputDialog() {
        // Only a confirmed dialog changes the content, and its text is applied without validation.
        AbTestDialog inputDialog = new AbTestDialog(this, R.style.dialog, contentView.getText().toString(),
                new AbTestDialog.ConfirmListener() {

                    @Override
                    public void onConfirm(Dialog dialog, boolean isYes, String text) {
                        if (isYes) {
                            updateContent(text);
                        }
                    }
                });

        inputDialog.setInputType(InputType.TYPE_CLASS_TEXT).setTitle("输入" + label).show();
    }

    /**
     * Writes to both the field and the copy. The copy is cast to TextView, and a failed cast or
     * any other exception is only logged at debug level.
     */
    private void updateContent(String value) {
        try {
            contentView.setText(value);
            if (ABTestViewHelper.copiedView != null) {
                ((TextView) ABTestViewHelper.copiedView).setText(value);
            }
        } catch (Exception e) {
            String ex = e.toString();
            Logger.logDebug(ABTestContentActivity.class, "ABTestContentActivity updateUI -- " + ex);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topbar_submit) {
            //缓存更新的值，下次进入获取
            ABTestViewHelper.modifiedBean.setText(contentView.getText().toString());
            finish();
        } else if (v.getId() == R.id.topbar_reset) {
            // The field is set again right after this call, and reset is hidden last because each
            // setText fires the watcher that shows it.
            updateContent(ABTestViewHelper.originalBean.getText());
            contentView.setText(ABTestViewHelper.originalBean.getText());
            resetView.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.topbar_cancel) {
            // An unchanged field closes immediately. Otherwise a confirmation dialog restores
            // modifiedBean's text on the copy before finishing, and declining keeps the screen
            // open.
            if (!ABTestViewHelper.modifiedBean.getText().equals(contentView.getText().toString())) {
                AbTestDialog dialog = new AbTestDialog(this, R.style.dialog, contentView.getText().toString(),
                        new AbTestDialog.ConfirmListener() {

                            @Override
                            public void onConfirm(Dialog dialog, boolean isYes, String text) {
                                if (isYes) {
                                    ((TextView) ABTestViewHelper.copiedView).setText(ABTestViewHelper.modifiedBean.getText());
                                    finish();
                                }
                            }
                        });
                dialog.setCanCancel(false).setTitle("提示").setMessage("是否取消本次修改").show();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.abtest_content_et) {
            showInputDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ((ABTestViewHelper.copiedView != null)) {
            if (ABTestViewHelper.copiedView.getParent() == container) {
                container.removeView(ABTestViewHelper.copiedView);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A copy that is still attached elsewhere is not taken over; only an unparented one is
        // added.
        if ((ABTestViewHelper.copiedView != null)) {
            if (ABTestViewHelper.copiedView.getParent() == null) {
                container.addView(ABTestViewHelper.copiedView);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
