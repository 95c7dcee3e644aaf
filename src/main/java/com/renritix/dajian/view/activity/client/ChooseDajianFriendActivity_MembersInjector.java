/*
 * Supplies the friend chooser's ClientPresenter field from a Dagger Provider. create builds an
 * injector around the provider. injectMembers and the static injectClientPresenter both call get
 * once per injection and store the result in the field.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDajianFriendActivity_MembersInjector
    implements MembersInjector<ChooseDajianFriendActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ChooseDajianFriendActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ChooseDajianFriendActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ChooseDajianFriendActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseDajianFriendActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ChooseDajianFriendActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // This path has no null check, so a null instance fails at the field write.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
