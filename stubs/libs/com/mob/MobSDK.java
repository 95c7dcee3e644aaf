// Stand-in for MobSDK (com.mob), not served by any registry: ShareSDK's stand-in needs no set-up.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
