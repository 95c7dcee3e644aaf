package com.renritix.dajian;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric: the host has no native library folder, so SoLoader runs in test mode
 * before Fresco starts.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
