/*
 * Fills the function page's presenter field from a provider, through injectMembers or the static
 * injectClientPresenter.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherMainpageFunctionActivity_MembersInjector implements MembersInjector<OtherMainpageFunctionActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OtherMainpageFunctionActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OtherMainpageFunctionActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new OtherMainpageFunctionActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OtherMainpageFunctionActivity instance) {
    // Rejects a null target with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so sharing depends on how the provider is scoped.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      OtherMainpageFunctionActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Unlike injectMembers, a null instance here fails with a plain NullPointerException on the
    // assignment.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
