/*
 * Supplies the activity's @Inject ClientPresenter field from a Provider. injectMembers rejects a
 * null activity with a NullPointerException before assigning. The static injectClientPresenter
 * makes the same assignment without that check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientGroupbuyDetailActivity_MembersInjector implements MembersInjector<ClientGroupbuyDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientGroupbuyDetailActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientGroupbuyDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientGroupbuyDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientGroupbuyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so whether activities share one presenter depends on how
    // the Provider is scoped.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ClientGroupbuyDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
