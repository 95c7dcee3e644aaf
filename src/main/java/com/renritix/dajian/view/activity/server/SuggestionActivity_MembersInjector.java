/*
 * Dagger MembersInjector for SuggestionActivity that holds one Provider for each @Inject field,
 * merchantPresenter and serverPresenter. create and the constructor only store the providers.
 * injectMembers throws NullPointerException for a null activity and then assigns both fields, each
 * from its own get() call. The two static inject methods each set a single field and skip the null
 * check. The constructor takes the merchant provider first and the server provider second, and
 * callers of create must use that order.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<ServerPresenter> serverPresenterProvider;

  public SuggestionActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<ServerPresenter> serverPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<SuggestionActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<ServerPresenter> serverPresenterProvider) {
    return new SuggestionActivity_MembersInjector(merchantPresenterProvider, serverPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every injection, so the activity can use either presenter whatever
    // its type extra says.
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SuggestionActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectServerPresenter(
      SuggestionActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
