/*
 * Copies the two presenters from their Providers into MainActivity's package-visible fields.
 * injectMembers fills both at once, and each static helper sets one field. Every call takes a
 * fresh get() from the Provider, so whether instances are shared depends on the providers.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new MainActivity_MembersInjector(loginPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      MainActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      MainActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
