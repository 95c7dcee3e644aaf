/*
 * Dagger member injector that sets MyRedpocketActivity's clientPresenter from a Provider.
 * injectMembers rejects a null activity first, while the static injectClientPresenter assigns
 * directly. Each injection calls provider.get(), so the presenter instance it receives depends on
 * the provider's scoping.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRedpocketActivity_MembersInjector
    implements MembersInjector<MyRedpocketActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyRedpocketActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyRedpocketActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyRedpocketActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyRedpocketActivity instance) {
    // Failing here with a clear message makes a wrong injection call easy to spot, instead of an
    // anonymous field-write error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MyRedpocketActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
