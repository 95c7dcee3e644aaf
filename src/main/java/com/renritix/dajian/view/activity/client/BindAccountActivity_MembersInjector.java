/*
 * Fills the two injected presenter fields of BindAccountActivity from Providers. injectMembers
 * rejects a null activity with a NullPointerException and then takes one instance from each
 * provider; the two static helpers set a single field each and do no null check. Because get() is
 * called at every injection, whether the activity receives a shared or a fresh presenter depends
 * on each provider.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountActivity_MembersInjector implements MembersInjector<BindAccountActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BindAccountActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BindAccountActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BindAccountActivity_MembersInjector(loginPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(BindAccountActivity instance) {
    // Fails fast with a clear message instead of an NPE inside the field assignments below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers dereference instance without checking it first.
   */
  public static void injectLoginPresenter(
      BindAccountActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectClientPresenter(
      BindAccountActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
