/*
 * Holds the Activity passed to its constructor and supplies that same instance wherever a graph
 * using this module needs an Activity.
 */
package com.renritix.dajian.dagger.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Activity 注入模块
 */
@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
