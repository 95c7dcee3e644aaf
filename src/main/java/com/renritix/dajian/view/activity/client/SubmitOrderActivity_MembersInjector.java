/*
 * Supplies a SubmitOrderActivity with its ClientPresenter by taking one from the held Provider and
 * writing it into the activity's clientPresenter field. The instance method rejects a null
 * activity with a NullPointerException before assigning. The static injectClientPresenter assigns
 * the same way but without that check. Each call asks the provider again.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderActivity_MembersInjector implements MembersInjector<SubmitOrderActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SubmitOrderActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SubmitOrderActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new SubmitOrderActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      SubmitOrderActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
