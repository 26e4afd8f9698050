package com.bratador.analysis;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    private static ToastUtils2 instance = new ToastUtils2();
    private Context context;

    public static ToastUtils2 getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void showText(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showResText(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
