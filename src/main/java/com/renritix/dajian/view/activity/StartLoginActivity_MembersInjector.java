/*
 * Sets the two presenter fields of a StartLoginActivity from Dagger providers. create wraps both
 * providers in an injector. injectMembers rejects a null activity, then takes one value from each
 * provider and assigns it, the login presenter first. The two static helpers each set one field on
 * its own, without the null check.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartLoginActivity_MembersInjector implements MembersInjector<StartLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  public StartLoginActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<StartLoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new StartLoginActivity_MembersInjector(
        loginPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(StartLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider again, so whether instances are shared depends on the
    // provider's scope, not on this class. The fields are written directly, so they must stay
    // non-private and the activity must stay in this package.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      StartLoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectClientPresenter(
      StartLoginActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
