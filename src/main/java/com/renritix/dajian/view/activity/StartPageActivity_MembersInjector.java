/*
 * Sets the loginPresenter field of StartPageActivity from a Dagger provider. injectMembers rejects
 * a null activity and then assigns one provider value. The static injectLoginPresenter does the
 * same assignment without the null check.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPageActivity_MembersInjector implements MembersInjector<StartPageActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public StartPageActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<StartPageActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new StartPageActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(StartPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay non-private and the activity must remain in
    // this package.
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      StartPageActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
