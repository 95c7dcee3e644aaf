/*
 * Dagger MembersInjector that supplies EvaluatedEvaluationsFragment's clientPresenter field from a
 * Provider. The static create method builds an injector around that provider. injectMembers guards
 * against a null fragment with a NullPointerException and then assigns. The static
 * injectClientPresenter assigns without the guard. Both call get() on the provider at the moment
 * of injection.
 */
package com.renritix.dajian.view.fragment.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluatedEvaluationsFragment_MembersInjector
    implements MembersInjector<EvaluatedEvaluationsFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EvaluatedEvaluationsFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EvaluatedEvaluationsFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new EvaluatedEvaluationsFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluatedEvaluationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, which works because it is package-private and this injector is
    // in the same package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      EvaluatedEvaluationsFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
