/*
 * Fills the clientPresenter field of DajianPayStateActivity from a Provider. Each injection calls
 * get() once, so whether the activity gets a new or a shared presenter depends on how the provider
 * is bound.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianPayStateActivity_MembersInjector implements MembersInjector<DajianPayStateActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianPayStateActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<DajianPayStateActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianPayStateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianPayStateActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a provider passed in by the caller.
   */
  public static void injectClientPresenter(
      DajianPayStateActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
