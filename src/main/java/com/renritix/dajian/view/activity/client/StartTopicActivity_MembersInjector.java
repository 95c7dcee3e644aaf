/*
 * Dagger member injector that assigns a ClientPresenter from its Provider to a
 * StartTopicActivity's clientPresenter field. injectMembers rejects a null activity with a
 * NullPointerException. The static helper performs the same assignment without that check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTopicActivity_MembersInjector implements MembersInjector<StartTopicActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public StartTopicActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<StartTopicActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new StartTopicActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(StartTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static equivalent of injectMembers taking the provider directly; it calls get() on every
   * invocation and does not guard against a null activity.
   */
  public static void injectClientPresenter(
      StartTopicActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
