/*
 * Sets the activity's `clientPresenter` field from a `Provider`, taking a fresh `get()` on each
 * call. `injectMembers` also rejects a null instance. The static `injectClientPresenter` assigns
 * only that one field.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianServiceStateActivity_MembersInjector
    implements MembersInjector<DajianServiceStateActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianServiceStateActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianServiceStateActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianServiceStateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianServiceStateActivity instance) {
    // A null instance fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Same assignment as `injectMembers`, but without the null check.
   */
  public static void injectClientPresenter(
      DajianServiceStateActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
