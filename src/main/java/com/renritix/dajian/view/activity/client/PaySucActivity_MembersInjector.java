/*
 * Supplies PaySucActivity's clientPresenter from a Provider. injectMembers rejects a null instance
 * with a NullPointerException and then assigns the Provider's get() result. The static
 * injectClientPresenter makes the same assignment without the null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySucActivity_MembersInjector
    implements MembersInjector<PaySucActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public PaySucActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<PaySucActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new PaySucActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(PaySucActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access works because clientPresenter is package-private and this class is in
    // the same package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      PaySucActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
