/*
 * Dagger member injector that fills the clientPresenter field of a StartDajianActivity from a
 * ClientPresenter Provider. The instance method refuses a null activity, while the static helper
 * assigns directly with no check, and both call get() on the provider each time they run.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartDajianActivity_MembersInjector implements MembersInjector<StartDajianActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public StartDajianActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<StartDajianActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new StartDajianActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(StartDajianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form of injectMembers for callers that hold the provider rather than an injector
   * instance. It has no null guard, so a null activity fails on the field assignment.
   */
  public static void injectClientPresenter(
      StartDajianActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
