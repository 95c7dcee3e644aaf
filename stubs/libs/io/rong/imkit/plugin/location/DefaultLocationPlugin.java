// Stand-in for RongCloud imkit's DefaultLocationPlugin (io.rong.imkit.plugin.location), not served by any registry.
package io.rong.imkit.plugin.location;

import android.content.Context;

import io.rong.imkit.plugin.IPluginModule;

public class DefaultLocationPlugin implements IPluginModule {
    @Override
    public String getTitle(Context context) {
        return "位置";
    }
}
