/*
 * Dagger MembersInjector for ClientOrderDetailActivity: on each injectMembers call it sets the
 * activity's clientPresenter field from the Provider's get().
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientOrderDetailActivity_MembersInjector implements MembersInjector<ClientOrderDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientOrderDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientOrderDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientOrderDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientOrderDetailActivity instance) {
    // A null activity fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that sets only the presenter field and does no null check on the instance.
   */
  public static void injectClientPresenter(
      ClientOrderDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
