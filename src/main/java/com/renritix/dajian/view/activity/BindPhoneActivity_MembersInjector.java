/*
 * Implements MembersInjector for BindPhoneActivity. injectMembers assigns loginPresenter from the
 * held Provider, and the static injectLoginPresenter does the same for any given Provider. This
 * works because the field is package-private and this class is in the same package.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls Provider.get on each injection. Whether that returns a shared instance depends on the
    // provider's scope.
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      BindPhoneActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
