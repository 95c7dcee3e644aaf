/*
 * Supplies StaffDayFinanceDetailActivity with its StaffPresenter through Dagger's MembersInjector
 * contract. The presenter is taken from a Provider at injection time rather than at construction.
 */
package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffDayFinanceDetailActivity_MembersInjector
    implements MembersInjector<StaffDayFinanceDetailActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffDayFinanceDetailActivity_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffDayFinanceDetailActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffDayFinanceDetailActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffDayFinanceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injectMembers call, so each activity gets whatever instance
    // that provider returns.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  /**
   * Static form that sets only this one field, reading the provider in the same way.
   */
  public static void injectStaffPresenter(
      StaffDayFinanceDetailActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
