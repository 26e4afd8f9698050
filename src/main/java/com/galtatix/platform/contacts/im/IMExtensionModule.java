package com.galtatix.platform.contacts.im;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class IMExtensionModule extends DefaultExtensionModule {

  @Override
  public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {

    // The inherited list must be mutable and hold at least two entries, or remove(1) throws.
    List<IPluginModule> modules = super.getPluginModules(conversationType);

    // 去掉第二个默认插件，追加打赏插件
    modules.remove(1);
    RewardPlugin rewardPlugin = new RewardPlugin();
    // Added after the removal, so the reward plugin always ends up last.
    modules.add(rewardPlugin);

    return modules;

  }
}
