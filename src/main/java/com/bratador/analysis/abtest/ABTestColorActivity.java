/*
 * Lets the user pick a text or background color for an A/B test view and previews it live on a
 * shared copy of that view. The copy, ABTestViewHelper.copiedView, is attached to this screen's
 * container in onResume and detached in onPause, because an Android view can have only one parent.
 * The color selector starts from ABTestViewHelper.modifiedBean. Each change goes to the preview,
 * the swatch and the hex label. Submit writes the selector's color back into modifiedBean, reset
 * restores originalBean's value, and cancel puts modifiedBean's value back on the preview after
 * confirmation.
 */
package com.bratador.analysis.abtest;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratador.analysis.Logger;
import com.bratador.analysis.R;
import com.bratador.analysis.ToastUtils2;

import java.util.Locale;

public class ABTestColorActivity extends Activity implements View.OnClickListener, ColorSelectorView.OnColorChangedListener {

    /**
     * Swatch whose background shows the color currently picked.
     */
    private View newColorPanel;

    private TextView submitView;
    private TextView resetView;
    private TextView cancelView;
    private TextView titleView;

    private RelativeLayout container;
    private ColorSelectorView colorSelector;
    private TextView hexView;

    /**
     * Set from ABTestViewHelper.copiedView in onResume, so it is still null while onCreate runs.
     */
    private View targetView;
    private String title;
    /**
     * Chooses whether text color or background color is edited. It must be present in the intent,
     * because switching on a null enum throws NullPointerException.
     */
    private ABTestEditActivity.EditType targetType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.abtest_color_layout);

        title = getIntent().getStringExtra("intent_extra_data");
        targetType = (ABTestEditActivity.EditType) getIntent().getSerializableExtra("intent_extra_data_type");

        container = (RelativeLayout) findViewById(R.id.add_copy_view_rl);

        hexView = (TextView) findViewById(R.id.et_hex);
        hexView.setOnClickListener(this);

        colorSelector = (ColorSelectorView) findViewById(R.id.color_selector_view);
        newColorPanel = findViewById(R.id.new_color_panel);

        titleView = (TextView) findViewById(R.id.topbar_title);
        titleView.setText(title);
        submitView = (TextView) findViewById(R.id.topbar_submit);
        resetView = (TextView) findViewById(R.id.topbar_reset);
        cancelView = (TextView) findViewById(R.id.topbar_cancel);
        submitView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        colorSelector.setOnColorChangedListener(this);

        //要修改的颜色设置进来
        switch (targetType) {
            case TextColor_Type:
                colorSelector.setColor(ABTestViewHelper.modifiedBean.getTextColor(), true);
                break;
            case BgColor_Type:
                colorSelector.setColor(ABTestViewHelper.modifiedBean.getBackgroundColor(), true);
                break;
        }
    }

    /**
     * 应用原始颜色值到目标View
     */
    private void applySavedColor() {
        // Used by reset: puts originalBean's value on both the preview and the selector so the two
        // agree again.
        switch (targetType) {
            case TextColor_Type:
                ((TextView) targetView).setTextColor(ABTestViewHelper.originalBean.getTextColor());
                colorSelector.setColor(ABTestViewHelper.originalBean.getTextColor(), true);
                break;
            case BgColor_Type:
                targetView.setBackgroundColor(ABTestViewHelper.originalBean.getBackgroundColor());
                colorSelector.setColor(ABTestViewHelper.originalBean.getBackgroundColor(), true);
                break;
        }
    }

    /**
     * Formats only the RGB channels as six lowercase hex digits and drops alpha; red 10, green 11
     * and blue 12 becomes "0a0b0c".
     */
    static String colorToHex(int color) {
        String r, g, b;

        StringBuilder su = new StringBuilder();

        r = Integer.toHexString(Color.red(color));
        g = Integer.toHexString(Color.green(color));
        b = Integer.toHexString(Color.blue(color));

        // Integer.toHexString gives a single digit for values below 16, so each channel is
        // zero-padded to keep the result at six characters.
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        su.append(r);
        su.append(g);
        su.append(b);

        return su.toString();
    }

    /**
     * Accepts one to six hex digits and returns an opaque color. Anything else, including an empty
     * string, throws IllegalArgumentException, and null throws NullPointerException from matches.
     */
    static int parseHexColor(String colorHex) throws IllegalArgumentException {
        boolean isMatch = colorHex.matches("[0-9a-fA-F]{1,6}");
        if (isMatch) {
            int len = colorHex.length();
            // Lengths 1, 2, 4 and 5 are left-padded with zeros to six digits, so "1f" becomes
            // "#00001f". Length 3 is the short form with each digit doubled, so "abc" becomes
            // "#aabbcc".
            switch (len) {
                case 6:
                    return Color.parseColor("#" + colorHex);
                case 5:
                    return Color.parseColor("#0" + colorHex);
                case 4:
                    return Color.parseColor("#00" + colorHex);
                case 3:
                    char r = colorHex.charAt(0);
                    char g = colorHex.charAt(1);
                    char b = colorHex.charAt(2);
                    return Color.parseColor("#" + r + r + g + g + b + b);
                case 2:
                    return Color.parseColor("#0000" + colorHex);
                case 1:
                    return Color.parseColor("#00000" + colorHex);
            }
        }
        throw new IllegalArgumentException(colorHex + " is not a valid color.");
    }


    /**
     * Opens a text dialog seeded with the current hex label. A value that parses moves the
     * selector and is shown exactly as typed, not uppercased; a parse failure shows a
     * format-mismatch toast instead.
     */
    private void showHexInputDialog() {
        AbTestDialog inputDialog = new AbTestDialog(this, R.style.dialog, hexView.getText().toString(),
                new AbTestDialog.ConfirmListener() {

                    @Override
                    public void onConfirm(Dialog dialog, boolean isYes, String text) {
                        if (isYes) {
                            if ((text.length() >= 0) || (text.length() < 7)) {
                                try {
                                    // The return skips the toast below, while the empty catch
                                    // falls through to it.
                                    int color = ABTestColorActivity.parseHexColor(text);
                                    colorSelector.setColor(color, true);
                                    hexView.setText(text);
                                    return;
                                } catch (IllegalArgumentException ex) {
                                }
                            }
                            ToastUtils2.getInstance().showText("色值格式不匹配");
                        }
                    }
                });

        inputDialog.setInputType(InputType.TYPE_CLASS_TEXT).setTitle("输入" + title).show();
    }

    /**
     * 将颜色设置到目标View
     */
    private void applyColorToTarget(int color) {
        // The cast requires the target to be a TextView when text color is being edited.
        switch (targetType) {
            case TextColor_Type:
                ((TextView) targetView).setTextColor(color);
                break;
            case BgColor_Type:
                targetView.setBackgroundColor(color);
                break;
        }
    }

    /**
     * Called by the selector for each new color. It reveals reset, updates the preview when one is
     * attached, and refreshes the swatch and the uppercase hex label, so 0x0A0B0C shows as
     * "0A0B0C". Any exception, such as a failed TextView cast, is logged instead of propagating.
     */
    @Override
    public void onColorChanged(int color) {
        try {
            resetView.setVisibility(View.VISIBLE);
            // targetView is only assigned in onResume, so a change that arrives earlier skips the
            // preview.
            if (targetView != null) {
                applyColorToTarget(color);
            }
            newColorPanel.setBackgroundColor(color);
            hexView.setText(ABTestColorActivity.colorToHex(color).toUpperCase(Locale.getDefault()));
        } catch (Exception e) {
            Logger.logErrorWithThrowable(ABTestColorActivity.class, "onColorChanged", e);
        }
    }

    @Override
    public void onClick(View v) {
        // Within this screen, submit is the only path that stores the selector's color into
        // modifiedBean, the value the next opening starts from.
        if (v.getId() == R.id.topbar_submit) {
            switch (targetType) {
                case TextColor_Type:
                    //关闭Activity且点击了保存，就缓存修改的值。
                    ABTestViewHelper.modifiedBean.setTextColor(colorSelector.getColor());
                    break;
                case BgColor_Type:
                    //关闭Activity且点击了保存，就缓存修改的值。
                    ABTestViewHelper.modifiedBean.setBackgroundColor(colorSelector.getColor());
                    break;
            }
            finish();
        } else if (v.getId() == R.id.topbar_reset) {
            // The reset button is hidden only after the restore has run.
            applySavedColor();
            resetView.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.topbar_cancel) {
            // Cancel closes at once when the preview still shows modifiedBean's value. Otherwise
            // it asks for confirmation and, on yes, puts modifiedBean's value back on the preview
            // before finishing. Declining keeps the screen open with the edited color.
            switch (targetType) {
                case TextColor_Type:
                    if (ABTestViewHelper.modifiedBean.getTextColor() == ((TextView) targetView).getCurrentTextColor()) {
                        finish();
                        return;
                    }
                    AbTestDialog dialog = new AbTestDialog(this, R.style.dialog, hexView.getText().toString(),
                            new AbTestDialog.ConfirmListener() {

                                @Override
                                public void onConfirm(Dialog dialog, boolean isYes, String text) {
                                    if (isYes) {
                                        switch (targetType) {
                                            case TextColor_Type:
                                                ((TextView) targetView).setTextColor(ABTestViewHelper.modifiedBean.getTextColor());
                                                break;
                                            case BgColor_Type:
                                                targetView.setBackgroundColor(ABTestViewHelper.modifiedBean.getBackgroundColor());
                                                break;
                                        }
                                        finish();
                                    }
                                }
                            });
                    dialog.setCanCancel(false).setTitle("提示").setMessage("是否取消本次修改").show();
                    break;
                case BgColor_Type:
                    // The background is compared through ABTestViewHelper.getViewBackgroundColor
                    // because a View has no direct background-color getter.
                    if (ABTestViewHelper.modifiedBean.getBackgroundColor() == ABTestViewHelper.getViewBackgroundColor(targetView)) {
                        finish();
                        return;
                    }
                    AbTestDialog dialog2 = new AbTestDialog(this, R.style.dialog, hexView.getText().toString(),
                            new AbTestDialog.ConfirmListener() {

                                @Override
                                public void onConfirm(Dialog dialog, boolean isYes, String text) {
                                    if (isYes) {
                                        targetView.setBackgroundColor(ABTestViewHelper.modifiedBean.getBackgroundColor());
                                        finish();
                                    }
                                }

                            });
                    dialog2.setCanCancel(false).setTitle("提示").setMessage("是否取消本次修改").show();
                    break;
            }

        } else if (v.getId() == R.id.et_hex) {
            showHexInputDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches only when this container is the parent, so a copy that is already hosted
        // elsewhere is left alone.
        if ((ABTestViewHelper.copiedView != null)) {
            if (ABTestViewHelper.copiedView.getParent() == container) {
                container.removeView(ABTestViewHelper.copiedView);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume so targetView follows whatever ABTestViewHelper.copiedView holds
        // at that moment.
        targetView = ABTestViewHelper.copiedView;

        if ((ABTestViewHelper.copiedView != null)) {
            // Only an unparented copy is added, because addView on a view that already has a
            // parent throws IllegalStateException.
            if (ABTestViewHelper.copiedView.getParent() == null) {
                container.addView(ABTestViewHelper.copiedView);
            }
        }

    }
}
