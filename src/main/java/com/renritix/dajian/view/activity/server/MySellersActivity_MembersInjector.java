/*
 * Sets MySellersActivity.serverPresenter from a Dagger Provider: create wraps the provider, and
 * injectMembers takes a presenter from get() and assigns it, rejecting a null activity with a
 * NullPointerException.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySellersActivity_MembersInjector implements MembersInjector<MySellersActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public MySellersActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<MySellersActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new MySellersActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(MySellersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on the activity.
   */
  public static void injectServerPresenter(
      MySellersActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
