/*
 * Dagger MembersInjector that sets StaffAllBusinessBillsActivity's staffPresenter from a stored
 * Provider. injectMembers throws NullPointerException for a null activity and otherwise assigns
 * the field from one get() call. injectStaffPresenter makes the same assignment statically without
 * that check. Only the presenter is touched here, not the @BindView fields.
 */
package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffAllBusinessBillsActivity_MembersInjector implements MembersInjector<StaffAllBusinessBillsActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffAllBusinessBillsActivity_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffAllBusinessBillsActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffAllBusinessBillsActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffAllBusinessBillsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffAllBusinessBillsActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
