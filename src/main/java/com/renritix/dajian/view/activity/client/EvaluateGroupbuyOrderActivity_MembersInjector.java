/*
 * Fills the activity's injected clientPresenter field from a provider. injectMembers rejects a
 * null activity with a NullPointerException; otherwise it asks the provider for a presenter on
 * every call. The static helper makes the same assignment without the null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateGroupbuyOrderActivity_MembersInjector implements MembersInjector<EvaluateGroupbuyOrderActivity> {
  /**
   * Asked for a presenter once per injection; whether instances are shared is up to the provider.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EvaluateGroupbuyOrderActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EvaluateGroupbuyOrderActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new EvaluateGroupbuyOrderActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateGroupbuyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      EvaluateGroupbuyOrderActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
