/*
 * Dagger uses this injector to fill ShopPurchaseSystemActivity's serverPresenter field from a
 * Provider. The presenter is fetched from the provider again on every injection, so whether
 * instances are shared depends on how the provider is bound.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPurchaseSystemActivity_MembersInjector implements MembersInjector<ShopPurchaseSystemActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ShopPurchaseSystemActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ShopPurchaseSystemActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ShopPurchaseSystemActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ShopPurchaseSystemActivity instance) {
    // A null instance fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static form that needs no injector object, only the provider. Unlike injectMembers, it
   * performs no null check on instance.
   */
  public static void injectServerPresenter(
      ShopPurchaseSystemActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
