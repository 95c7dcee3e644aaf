/*
 * Fills UnevaluateEvaluationsFragment's injected clientPresenter field from a Provider.
 * injectMembers does this for a given instance and throws NullPointerException if the instance is
 * null. The static injectClientPresenter sets the same field with no null check.
 */
package com.renritix.dajian.view.fragment.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnevaluateEvaluationsFragment_MembersInjector
    implements MembersInjector<UnevaluateEvaluationsFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public UnevaluateEvaluationsFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<UnevaluateEvaluationsFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new UnevaluateEvaluationsFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(UnevaluateEvaluationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a presenter from the provider. Whether fragments share one depends on the
    // provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      UnevaluateEvaluationsFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
