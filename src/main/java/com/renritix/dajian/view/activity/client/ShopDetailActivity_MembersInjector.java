/*
 * Sets the activity's presenter field from a provider: injectMembers rejects a null activity and
 * then assigns whatever the provider returns, while the static injectClientPresenter does the same
 * assignment without the null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  /**
   * Asked again on every injection, so whether activities share one presenter depends on how the
   * provider is bound.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ShopDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ShopDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ShopDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ShopDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
