/*
 * Sets the clientPresenter field of a ClientWithdrawActivity from a Dagger Provider. injectMembers
 * rejects a null instance, while the static injectClientPresenter does the same assignment with no
 * null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientWithdrawActivity_MembersInjector implements MembersInjector<ClientWithdrawActivity> {
  /**
   * Asked again on every injection, so whether two activities share a presenter depends on how the
   * Provider is scoped.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientWithdrawActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientWithdrawActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientWithdrawActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientWithdrawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ClientWithdrawActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
