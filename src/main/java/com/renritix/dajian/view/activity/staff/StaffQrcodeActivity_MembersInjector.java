/*
 * Sets the package-private staffPresenter field of StaffQrcodeActivity with a fresh get() from the
 * Provider on each call. That field access from another class is why the field has no private
 * modifier.
 */
package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffQrcodeActivity_MembersInjector
    implements MembersInjector<StaffQrcodeActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffQrcodeActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffQrcodeActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffQrcodeActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffQrcodeActivity instance) {
    // Fails fast with NullPointerException on a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check.
   */
  public static void injectStaffPresenter(
      StaffQrcodeActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
