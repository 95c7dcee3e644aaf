/*
 * Fills both of the bank card activity's injected presenter fields from their providers.
 * injectMembers rejects a null instance, then sets the server presenter before the merchant
 * presenter. The two static methods each set one field without the null check. Both presenters are
 * obtained on every injection, even though the activity uses only the one that matches its type.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankcardActivity_MembersInjector implements MembersInjector<BankcardActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public BankcardActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<BankcardActivity> create(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new BankcardActivity_MembersInjector(serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(BankcardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes need both fields to be non-private and in this class's package.
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectServerPresenter(
      BankcardActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      BankcardActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
