// Stand-in for RongCloud imkit's IPluginModule (io.rong.imkit.plugin), not served by any registry: one button of
// the chat input bar.
package io.rong.imkit.plugin;

import android.content.Context;

public interface IPluginModule {
    String getTitle(Context context);
}
