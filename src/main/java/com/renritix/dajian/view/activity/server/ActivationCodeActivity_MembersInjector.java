/*
 * Fills the activity's injected presenter field from a provider. injectMembers rejects a null
 * instance with a NullPointerException and then asks the provider for a presenter. The static
 * injectServerPresenter makes the same assignment without the null check.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationCodeActivity_MembersInjector implements MembersInjector<ActivationCodeActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ActivationCodeActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ActivationCodeActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ActivationCodeActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ActivationCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct write needs the field to be non-private and this class to share the activity's
    // package.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ActivationCodeActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
