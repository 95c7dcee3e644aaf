/*
 * Dagger members injector for WalletBillsActivity: it sets the activity's clientPresenter field
 * from a Provider, taking a fresh value from the provider on each injection.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBillsActivity_MembersInjector implements MembersInjector<WalletBillsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public WalletBillsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<WalletBillsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new WalletBillsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(WalletBillsActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form used to set only this one field; unlike injectMembers, it does not check the
   * instance for null.
   */
  public static void injectClientPresenter(
      WalletBillsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
