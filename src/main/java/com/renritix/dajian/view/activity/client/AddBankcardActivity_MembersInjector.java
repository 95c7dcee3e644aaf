/*
 * Dagger members injector that sets AddBankcardActivity.clientPresenter from a Provider.
 * injectMembers rejects a null activity with NullPointerException. The static
 * injectClientPresenter makes the same assignment without that check. Both ask the provider for a
 * value on every call.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankcardActivity_MembersInjector
    implements MembersInjector<AddBankcardActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AddBankcardActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AddBankcardActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AddBankcardActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankcardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a shared or a new presenter depends on the provider's scope, not on this
    // class.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AddBankcardActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // A null instance here fails on the field write rather than with the explicit message above.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
