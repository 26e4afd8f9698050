// Stand-in for RongCloud IM 2.x (io.rong.imkit): its service cannot be had. A plugin of the extension panel.
package io.rong.imkit.plugin;

import android.content.Context;

public interface IPluginModule {
    String obtainTitle(Context context);
}
