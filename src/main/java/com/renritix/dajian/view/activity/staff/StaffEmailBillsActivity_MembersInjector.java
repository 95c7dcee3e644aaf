/*
 * Dagger MembersInjector for StaffEmailBillsActivity, with a single Provider for its
 * staffPresenter field. create wraps the provider in a new injector. injectMembers refuses a null
 * activity with NullPointerException and then assigns the presenter, while the static
 * injectStaffPresenter assigns it directly. The activity's view fields are set separately by
 * StaffEmailBillsActivity_ViewBinding.
 */
package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffEmailBillsActivity_MembersInjector implements MembersInjector<StaffEmailBillsActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffEmailBillsActivity_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffEmailBillsActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffEmailBillsActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffEmailBillsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffEmailBillsActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
