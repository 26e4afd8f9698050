package com.galtatix.platform.utils;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class TextUtil {
    /**
     * 文本中的colorText部分着色，可点击
     *
     * @param textView
     * @param text      全部文本
     * @param colorText 着色文本
     * @param colorRes  颜色资源
     * @param listener  点击监听，可为null
     */
    public static void setColorTextClick(TextView textView, String text, String colorText, int colorRes,
                                         View.OnClickListener listener) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(colorText);
        int end = start + colorText.length();
        if (listener != null) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
