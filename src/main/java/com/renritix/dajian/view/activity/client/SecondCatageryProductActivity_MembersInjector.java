/*
 * Sets the clientPresenter field of a SecondCatageryProductActivity from a Provider, through an
 * injector made by create or the static injectClientPresenter. That field must be filled before
 * the activity's delayed getProducts calls run, because they call the presenter directly.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCatageryProductActivity_MembersInjector
    implements MembersInjector<SecondCatageryProductActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SecondCatageryProductActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SecondCatageryProductActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new SecondCatageryProductActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCatageryProductActivity instance) {
    // A null activity is rejected here with a clear message, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Asks the provider on every call and does no null check on the instance.
   */
  public static void injectClientPresenter(
      SecondCatageryProductActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
