/*
 * Dagger members injector that sets the package-visible staffPresenter field of
 * StaffCenterFragment from a Provider, calling the provider's get on each injection.
 */
package com.renritix.dajian.view.fragment.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffCenterFragment_MembersInjector implements MembersInjector<StaffCenterFragment> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffCenterFragment_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffCenterFragment> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffCenterFragment_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffCenterFragment instance) {
    // Rejects a null instance before touching the field, so the failure carries this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given provider, without the null check.
   */
  public static void injectStaffPresenter(
      StaffCenterFragment instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
