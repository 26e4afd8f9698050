// Stand-in for the app maker's own androidutils module (com.xuhuanli.androidutils), which no registry
// serves. Short and long toasts.
package com.xuhuanli.androidutils.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
