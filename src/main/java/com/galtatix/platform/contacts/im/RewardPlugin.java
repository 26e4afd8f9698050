package com.galtatix.platform.contacts.im;

import android.content.Context;

import io.rong.imkit.plugin.IPluginModule;

/**
 * 打赏插件
 */
public class RewardPlugin implements IPluginModule {

    @Override
    public String obtainTitle(Context context) {
        return "打赏";
    }
}
