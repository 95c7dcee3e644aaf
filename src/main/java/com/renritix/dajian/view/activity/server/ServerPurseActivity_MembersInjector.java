/*
 * Supplies ServerPurseActivity with its two presenters, each taken from its own Provider.
 * injectMembers sets both fields in one call after rejecting a null target, while the two static
 * helpers set one field each with no null check. Both fields are package-private, which lets this
 * class assign them from the same package.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerPurseActivity_MembersInjector
    implements MembersInjector<ServerPurseActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ServerPurseActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ServerPurseActivity> create(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ServerPurseActivity_MembersInjector(serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ServerPurseActivity instance) {
    // Checked before either provider is called, so a null target gets neither presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider, so whether this activity shares a presenter
    // instance with others depends on how that provider is bound.
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ServerPurseActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ServerPurseActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
