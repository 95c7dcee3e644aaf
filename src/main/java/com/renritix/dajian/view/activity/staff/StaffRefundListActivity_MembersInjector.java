/*
 * Gives a StaffRefundListActivity its StaffPresenter by assigning the field from a Provider.
 * injectMembers checks for a null activity first, while the static injectStaffPresenter makes the
 * same assignment without that check.
 */
package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffRefundListActivity_MembersInjector
    implements MembersInjector<StaffRefundListActivity> {
  /**
   * A fresh get is made on each injection; the provider reference is final and shared by all
   * calls.
   */
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffRefundListActivity_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffRefundListActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffRefundListActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffRefundListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffRefundListActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    // Has no null guard, so passing a null activity fails on the field write instead of with the
    // message above.
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
