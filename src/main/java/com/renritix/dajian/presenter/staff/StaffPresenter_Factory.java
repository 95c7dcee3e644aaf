package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.model.staff.StaffModelImpl;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds StaffPresenter instances for the injector.
 */
public final class StaffPresenter_Factory implements Factory<StaffPresenter> {
  private final MembersInjector<StaffPresenter> staffPresenterMembersInjector;

  private final Provider<StaffModelImpl> modelProvider;

  public StaffPresenter_Factory(
      MembersInjector<StaffPresenter> staffPresenterMembersInjector,
      Provider<StaffModelImpl> modelProvider) {
    this.staffPresenterMembersInjector = staffPresenterMembersInjector;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call creates a new StaffPresenter with a model from the provider, then runs member
   * injection on it before returning it.
   */
  @Override
  public StaffPresenter get() {
    return MembersInjectors.injectMembers(
        staffPresenterMembersInjector, new StaffPresenter(modelProvider.get()));
  }

  public static Factory<StaffPresenter> create(
      MembersInjector<StaffPresenter> staffPresenterMembersInjector,
      Provider<StaffModelImpl> modelProvider) {
    return new StaffPresenter_Factory(staffPresenterMembersInjector, modelProvider);
  }
}
