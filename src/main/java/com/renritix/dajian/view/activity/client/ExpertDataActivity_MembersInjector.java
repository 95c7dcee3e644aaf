/*
 * Gives ExpertDataActivity its ClientPresenter from a Dagger provider. create only stores the
 * provider. injectMembers rejects a null activity and writes the field directly, and the static
 * injectClientPresenter sets the same field for a given activity.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertDataActivity_MembersInjector
    implements MembersInjector<ExpertDataActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ExpertDataActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ExpertDataActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ExpertDataActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; the provider's binding decides whether the presenter is new or
    // shared.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ExpertDataActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
