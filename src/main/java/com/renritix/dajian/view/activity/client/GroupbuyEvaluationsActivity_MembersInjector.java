/*
 * Fills the clientPresenter field of a GroupbuyEvaluationsActivity from a Provider, following
 * Dagger's MembersInjector contract.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupbuyEvaluationsActivity_MembersInjector
    implements MembersInjector<GroupbuyEvaluationsActivity> {
  /**
   * Asked on each injection, so every injected activity gets whatever the provider returns.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public GroupbuyEvaluationsActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider in a new injector.
   */
  public static MembersInjector<GroupbuyEvaluationsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new GroupbuyEvaluationsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(GroupbuyEvaluationsActivity instance) {
    // A null target fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Sets just this one field, without the null check done in injectMembers.
   */
  public static void injectClientPresenter(
      GroupbuyEvaluationsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
