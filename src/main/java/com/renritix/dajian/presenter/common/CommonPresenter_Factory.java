package com.renritix.dajian.presenter.common;

import com.renritix.dajian.model.common.CommonModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds CommonPresenter instances for the injector.
 */
public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  private final Provider<CommonModelImpl> modelProvider;

  public CommonPresenter_Factory(
      MembersInjector<CommonPresenter> commonPresenterMembersInjector,
      Provider<CommonModelImpl> modelProvider) {
    this.commonPresenterMembersInjector = commonPresenterMembersInjector;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call creates a new CommonPresenter with a model from the provider and then runs member
   * injection on it before returning it.
   */
  @Override
  public CommonPresenter get() {
    return MembersInjectors.injectMembers(
        commonPresenterMembersInjector, new CommonPresenter(modelProvider.get()));
  }

  public static Factory<CommonPresenter> create(
      MembersInjector<CommonPresenter> commonPresenterMembersInjector,
      Provider<CommonModelImpl> modelProvider) {
    return new CommonPresenter_Factory(commonPresenterMembersInjector, modelProvider);
  }
}
