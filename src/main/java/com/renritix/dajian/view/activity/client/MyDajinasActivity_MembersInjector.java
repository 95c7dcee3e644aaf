/*
 * Sets MyDajinasActivity's injected clientPresenter field from a Provider, with one get() per
 * injection. create only wraps the provider. injectMembers rejects a null activity with
 * NullPointerException, while the static injectClientPresenter writes the field without that
 * check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDajinasActivity_MembersInjector
    implements MembersInjector<MyDajinasActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyDajinasActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyDajinasActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyDajinasActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyDajinasActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MyDajinasActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
