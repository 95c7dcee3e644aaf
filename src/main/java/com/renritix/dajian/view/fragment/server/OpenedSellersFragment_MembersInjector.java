/*
 * Fills OpenedSellersFragment's serverPresenter from a Provider when a Dagger component injects
 * the fragment. injectMembers refuses a null fragment with a NullPointerException. The static
 * injectServerPresenter performs the same assignment without the check.
 */
package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenedSellersFragment_MembersInjector implements MembersInjector<OpenedSellersFragment> {
  /**
   * This holds the source of the presenter, and get() is called on it for every injection.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public OpenedSellersFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<OpenedSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new OpenedSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(OpenedSellersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned a new get() result on each call, so a second injection overwrites the
    // first.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      OpenedSellersFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
