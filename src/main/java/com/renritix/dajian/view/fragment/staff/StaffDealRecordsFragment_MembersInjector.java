/*
 * Lets Dagger fill the staffPresenter field of a StaffDealRecordsFragment from a Provider. The
 * create method wraps a provider in a new injector. injectMembers rejects a null target and then
 * assigns the field. The static injectStaffPresenter assigns the same field without the null
 * check.
 */
package com.renritix.dajian.view.fragment.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffDealRecordsFragment_MembersInjector implements MembersInjector<StaffDealRecordsFragment> {
  /**
   * This is asked for a presenter on each injection, so it decides whether fragments share one
   * instance.
   */
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffDealRecordsFragment_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffDealRecordsFragment> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffDealRecordsFragment_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffDealRecordsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this injector, which is in the same package, can write it
    // directly.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffDealRecordsFragment instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
