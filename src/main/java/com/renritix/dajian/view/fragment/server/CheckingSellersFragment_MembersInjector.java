package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingSellersFragment_MembersInjector implements MembersInjector<CheckingSellersFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public CheckingSellersFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<CheckingSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new CheckingSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(CheckingSellersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      CheckingSellersFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
