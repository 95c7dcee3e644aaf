// Stand-in for RongCloud imkit's ImagePlugin (io.rong.imkit.plugin), not served by any registry.
package io.rong.imkit.plugin;

import android.content.Context;

public class ImagePlugin implements IPluginModule {
    @Override
    public String getTitle(Context context) {
        return "图片";
    }
}
