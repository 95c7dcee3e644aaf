package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.ActivityModule;
import com.renritix.dajian.view.activity.OfflineDialog;
import com.renritix.dajian.view.activity.StartLoginActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
  }

  @Override
  public void inject(OfflineDialog activity) {
    MembersInjectors.<OfflineDialog>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StartLoginActivity activity) {
    MembersInjectors.<StartLoginActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
