package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeniedSellersFragment_MembersInjector implements MembersInjector<DeniedSellersFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public DeniedSellersFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<DeniedSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new DeniedSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(DeniedSellersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      DeniedSellersFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
