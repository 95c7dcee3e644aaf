/*
 * Sets ChannelInformationFragment's serverPresenter from a Provider when a Dagger component
 * injects the fragment. injectMembers throws a NullPointerException on a null fragment before
 * touching the Provider. The static injectServerPresenter assigns the field directly, without that
 * check.
 */
package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelInformationFragment_MembersInjector implements MembersInjector<ChannelInformationFragment> {
  /**
   * This is queried once for every injection, never ahead of time.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ChannelInformationFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ChannelInformationFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ChannelInformationFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelInformationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on every call, so repeated injection replaces the presenter reference.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ChannelInformationFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
