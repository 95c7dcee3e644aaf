/*
 * Dagger MembersInjector that fills WithdrawActivity's two @Inject fields from stored providers.
 * Unlike the SuggestionActivity injector, the constructor and create take the server provider
 * first and the merchant provider second. The different Provider generic types keep a call with
 * swapped arguments from compiling. injectMembers throws NullPointerException for a null activity
 * and otherwise sets both fields, while the static helpers each set one field with no null check.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public WithdrawActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new WithdrawActivity_MembersInjector(serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once for each field on each injection, so whether instances are shared
    // depends on each provider's scope.
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectServerPresenter(
      WithdrawActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      WithdrawActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
