/*
 * Fills PhoneLoginActivity's LoginPresenter and ClientPresenter fields from the providers it
 * holds. injectMembers sets both, while the two static helpers set one field each on a given
 * instance; every assignment calls the provider's get at that moment.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginActivity_MembersInjector implements MembersInjector<PhoneLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  /**
   * Providers are kept rather than values, so each injection asks them anew.
   */
  public PhoneLoginActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  /**
   * Factory that just wraps the constructor.
   */
  public static MembersInjector<PhoneLoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new PhoneLoginActivity_MembersInjector(
        loginPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLoginActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null.
   */
  public static void injectLoginPresenter(
      PhoneLoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectClientPresenter(
      PhoneLoginActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
