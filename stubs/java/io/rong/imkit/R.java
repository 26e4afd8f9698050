// Stand-in for RongCloud IM 2.x (io.rong.imkit): its service cannot be had. The library's R entries the
// app's bindings use; as in a merged Android build, they carry the app's values for the same names.
package io.rong.imkit;

public final class R {
    public static final class id {
        public static final int tv_title = com.galtatix.platform.R.id.tv_title;
    }
}
