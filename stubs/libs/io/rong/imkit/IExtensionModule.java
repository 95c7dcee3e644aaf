// Stand-in for RongCloud imkit's IExtensionModule (io.rong.imkit), not served by any registry: a set of plugins
// for the chat input bar.
package io.rong.imkit;

import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
