/*
 * Implements Dagger's MembersInjector for ServerPurseDetailsActivity, filling its two @Inject
 * presenter fields from the providers given at construction. injectMembers sets both fields in one
 * call, while each static helper sets a single field. The fields are package-private, so this
 * class must share the activity's package.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerPurseDetailsActivity_MembersInjector implements MembersInjector<ServerPurseDetailsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ServerPurseDetailsActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider, Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ServerPurseDetailsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider, Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ServerPurseDetailsActivity_MembersInjector(serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ServerPurseDetailsActivity instance) {
    // Rejects a null target with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection through get().
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Sets only serverPresenter and leaves merchantPresenter as it is.
   */
  public static void injectServerPresenter(
      ServerPurseDetailsActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ServerPurseDetailsActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
