package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForSaleActiveCodesFragment_MembersInjector implements MembersInjector<ForSaleActiveCodesFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ForSaleActiveCodesFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ForSaleActiveCodesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ForSaleActiveCodesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ForSaleActiveCodesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ForSaleActiveCodesFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
