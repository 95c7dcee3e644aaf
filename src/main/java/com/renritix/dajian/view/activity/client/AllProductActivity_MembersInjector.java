/*
 * Sets the injected clientPresenter field of AllProductActivity from a Provider. The constructor
 * or create stores the provider, and then injectMembers or the static injectClientPresenter writes
 * the field.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductActivity_MembersInjector implements MembersInjector<AllProductActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AllProductActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AllProductActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AllProductActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AllProductActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This works because clientPresenter is package-private and this class is in the same package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(AllProductActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
