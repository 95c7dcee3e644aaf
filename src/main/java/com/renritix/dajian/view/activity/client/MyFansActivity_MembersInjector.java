/*
 * Dagger member injector that sets MyFansActivity's clientPresenter field from a Provider.
 * injectMembers checks the instance for null before assigning, while the static
 * injectClientPresenter assigns without that check. Each call asks the provider again, so whether
 * activities share one presenter depends on the provider's scoping.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector
    implements MembersInjector<MyFansActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyFansActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyFansActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyFansActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    // A null activity fails here with an explicit message instead of later at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MyFansActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
