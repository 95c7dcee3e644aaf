/*
 * Supplies EvaluateDajianActivity's clientPresenter field from a Provider. injectMembers rejects a
 * null activity with a NullPointerException, then assigns clientPresenterProvider.get(). The
 * static injectClientPresenter makes the same assignment without the null check. Each call asks
 * the provider again, so whether activities share one presenter instance depends on that provider.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDajianActivity_MembersInjector implements MembersInjector<EvaluateDajianActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EvaluateDajianActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EvaluateDajianActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new EvaluateDajianActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateDajianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      EvaluateDajianActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
