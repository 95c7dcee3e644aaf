/*
 * Fills the clientPresenter field of a BlacklistActivity from a Dagger Provider. create wraps the
 * provider in an injector. injectMembers and the static injectClientPresenter each call get once
 * and store the result in the field.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacklistActivity_MembersInjector
    implements MembersInjector<BlacklistActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BlacklistActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BlacklistActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BlacklistActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      BlacklistActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // This static path has no null check, so a null instance fails at the field write instead.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
