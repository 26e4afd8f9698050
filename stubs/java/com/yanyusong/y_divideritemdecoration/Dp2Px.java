// Stand-in for Y_DividerItemDecoration (com.yanyusong), which no registry serves; the app only uses
// its dp to pixel conversion.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;

public class Dp2Px {
    public static int convert(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
