/*
 * Fills ChannelIncomesFragment's serverPresenter from a Provider, for use by a Dagger component.
 * injectMembers first rejects a null fragment with a NullPointerException, then assigns the field.
 * The static injectServerPresenter does the same assignment without that check.
 */
package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelIncomesFragment_MembersInjector implements MembersInjector<ChannelIncomesFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ChannelIncomesFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ChannelIncomesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ChannelIncomesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelIncomesFragment instance) {
    // The null check comes before get(), so a null fragment fails without ever asking the Provider
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so injecting the same fragment twice writes the field
    // twice.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ChannelIncomesFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
