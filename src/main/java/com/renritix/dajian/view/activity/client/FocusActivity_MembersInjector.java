/*
 * Fills the clientPresenter field of a FocusActivity from a Provider, the way Dagger's
 * MembersInjector contract works.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusActivity_MembersInjector
    implements MembersInjector<FocusActivity> {
  /**
   * Asked once per injection, so each injected activity gets whatever instance the provider
   * returns.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public FocusActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<FocusActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new FocusActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(FocusActivity instance) {
    // A null target fails fast with a message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that sets only this field, without the null check of injectMembers.
   */
  public static void injectClientPresenter(
      FocusActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
