/*
 * Supplies a ThinkMapActivity with its ClientPresenter by taking one from the held Provider and
 * writing it into the activity's clientPresenter field. injectMembers throws NullPointerException
 * for a null activity first. The static injectClientPresenter does the same assignment without
 * that check. Each call asks the provider again.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThinkMapActivity_MembersInjector implements MembersInjector<ThinkMapActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ThinkMapActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ThinkMapActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ThinkMapActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ThinkMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ThinkMapActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
