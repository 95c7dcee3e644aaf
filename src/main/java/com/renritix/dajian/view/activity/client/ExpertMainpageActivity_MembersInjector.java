/*
 * Injects the ClientPresenter into an ExpertMainpageActivity. The presenter is taken from the
 * stored Provider on each injection.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertMainpageActivity_MembersInjector
    implements MembersInjector<ExpertMainpageActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ExpertMainpageActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ExpertMainpageActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ExpertMainpageActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertMainpageActivity instance) {
    // Rejects a null target with a NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight into the package-visible field, which is why that field in the activity is
    // not private.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ExpertMainpageActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
