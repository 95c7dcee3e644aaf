/*
 * Fills the activity's staffPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns provider.get(). The static
 * injectStaffPresenter does the same assignment without the null check, and create wraps a
 * provider in a new injector.
 */
package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffOrderDetailActivity_MembersInjector
    implements MembersInjector<StaffOrderDetailActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffOrderDetailActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffOrderDetailActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffOrderDetailActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // that provider.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffOrderDetailActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
