/*
 * Holds the Activity passed to its constructor and offers that same instance as the Activity
 * binding of the fragment component that requires this module.
 */
package com.renritix.dajian.dagger.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment 注入模块
 */
@Module
public class FragmentModule {
    private Activity activity;

    public FragmentModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
