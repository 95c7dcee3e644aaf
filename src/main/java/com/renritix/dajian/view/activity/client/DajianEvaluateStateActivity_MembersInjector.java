/*
 * Puts a ClientPresenter from a Dagger provider into the field of DajianEvaluateStateActivity.
 * create builds the injector around the provider. injectMembers checks for a null activity and
 * then assigns the field. injectClientPresenter assigns it without that check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianEvaluateStateActivity_MembersInjector
    implements MembersInjector<DajianEvaluateStateActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianEvaluateStateActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianEvaluateStateActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianEvaluateStateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianEvaluateStateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must happen before onResume, which calls the presenter at once. The field is set
    // directly, so it has to stay package-visible.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      DajianEvaluateStateActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
