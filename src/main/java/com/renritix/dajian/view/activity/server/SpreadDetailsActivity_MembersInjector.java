/*
 * Dagger uses this to assign SpreadDetailsActivity's serverPresenter field from its Provider. Each
 * injection calls get() again, so the provider's binding decides whether one presenter is shared.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadDetailsActivity_MembersInjector implements MembersInjector<SpreadDetailsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public SpreadDetailsActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<SpreadDetailsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new SpreadDetailsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(SpreadDetailsActivity instance) {
    // Passing null throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static entry point that sets only serverPresenter and has no null check on instance.
   */
  public static void injectServerPresenter(
      SpreadDetailsActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
