/*
 * Sets the package-private staffPresenter field of StaffOutcomeBillsActivity from a Provider,
 * calling get() once per injection. That field access from another class is why the field has no
 * private modifier.
 */
package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffOutcomeBillsActivity_MembersInjector
    implements MembersInjector<StaffOutcomeBillsActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffOutcomeBillsActivity_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffOutcomeBillsActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffOutcomeBillsActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffOutcomeBillsActivity instance) {
    // A null activity is rejected with NullPointerException before the Provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, for callers that already hold a
   * Provider.
   */
  public static void injectStaffPresenter(
      StaffOutcomeBillsActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
