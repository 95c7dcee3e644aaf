/*
 * Filters the kit's default input-panel plugins for each conversation type, keeping only
 * ImagePlugin instances in their original order.
 */
package com.renritix.dajian.rongyunIM;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天扩展栏：只保留发送图片
 */
public class MyExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        // instanceof also keeps subclasses of ImagePlugin. If the default list contains none, the
        // panel gets an empty list.
        for (IPluginModule module : super.getPluginModules(conversationType)) {
            if (module instanceof ImagePlugin) {
                pluginModules.add(module);
            }
        }
        return pluginModules;
    }
}
