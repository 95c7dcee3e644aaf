/*
 * Fills the activity's presenter field from a provider, either through the MembersInjector
 * interface or through the static helper.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherMainpageActivity_MembersInjector implements MembersInjector<OtherMainpageActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OtherMainpageActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OtherMainpageActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new OtherMainpageActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OtherMainpageActivity instance) {
    if (instance == null) {
      // A null instance is rejected here; the static injectClientPresenter has no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether instances share a presenter depends on the
    // provider.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      OtherMainpageActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
