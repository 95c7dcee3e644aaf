/*
 * Dagger members injector that fills AddFriendsActivity.clientPresenter from its Provider.
 * injectMembers throws NullPointerException for a null activity. The static injectClientPresenter
 * makes the same assignment without the null check. Each call asks the provider for a value again.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsActivity_MembersInjector
    implements MembersInjector<AddFriendsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AddFriendsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AddFriendsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether this activity gets a shared presenter or a fresh one.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AddFriendsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // With a null instance this fails on the field write instead of with the explicit message in
    // injectMembers.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
