package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UndealSellersFragment_MembersInjector implements MembersInjector<UndealSellersFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public UndealSellersFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<UndealSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new UndealSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(UndealSellersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      UndealSellersFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
