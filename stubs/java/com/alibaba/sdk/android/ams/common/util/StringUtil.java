// Stand-in for the Alibaba mobile services SDK (com.alibaba.sdk.android.ams), which no registry serves;
// the app only uses its empty-string test.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
