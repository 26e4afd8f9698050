// Stand-in for RongCloud IM 2.x (io.rong.imkit): its service cannot be had. The plugins offered in a
// conversation's extension panel by default.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule {

    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> modules = new ArrayList<>();
        for (final String title : new String[]{"图片", "位置", "文件"}) {
            modules.add(new IPluginModule() {
                @Override
                public String obtainTitle(Context context) {
                    return title;
                }
            });
        }
        return modules;
    }
}
