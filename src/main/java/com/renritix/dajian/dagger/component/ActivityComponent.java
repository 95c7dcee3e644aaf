package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.ActivityModule;
import com.renritix.dajian.view.activity.OfflineDialog;
import com.renritix.dajian.view.activity.StartLoginActivity;

import dagger.Component;

/**
 * Activity 注入器
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(OfflineDialog activity);

    void inject(StartLoginActivity activity);
}
