/*
 * Fills PurchasePayActivity's serverPresenter field from a Provider. injectMembers rejects a null
 * instance and then assigns serverPresenterProvider.get(), and the static injectServerPresenter
 * makes the same assignment without the null check.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasePayActivity_MembersInjector
    implements MembersInjector<PurchasePayActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public PurchasePayActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<PurchasePayActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new PurchasePayActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(PurchasePayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether activities share one presenter depends on the
    // provider.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      PurchasePayActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
