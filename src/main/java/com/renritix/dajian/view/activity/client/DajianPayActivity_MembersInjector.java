/*
 * Gives DajianPayActivity a ClientPresenter from a Dagger provider. injectMembers throws on a null
 * activity before assigning. injectClientPresenter assigns without that check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianPayActivity_MembersInjector
    implements MembersInjector<DajianPayActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianPayActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianPayActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianPayActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is needed before the pay button is pressed, since onClick calls the presenter. The
    // field is written directly, so it must stay package-visible.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      DajianPayActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
