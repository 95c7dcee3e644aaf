/*
 * Supplies a BaseInfoActivity with its ServerPresenter by writing the activity's serverPresenter
 * field from a Dagger Provider. An injector wraps one provider, built through create or the
 * constructor, and injectMembers is then called for each activity instance. The static
 * injectServerPresenter does the same field write without needing an injector object.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInfoActivity_MembersInjector implements MembersInjector<BaseInfoActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public BaseInfoActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<BaseInfoActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new BaseInfoActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(BaseInfoActivity instance) {
    // A null instance fails at once, before the provider is asked for a presenter, so no presenter
    // is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(BaseInfoActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
