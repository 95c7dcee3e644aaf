/*
 * Supplies EditTopicActivity's clientPresenter field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException and then assigns clientPresenterProvider.get(). The static
 * injectClientPresenter makes the same assignment without the null check. Each call asks the
 * provider again, so whether activities share one presenter depends on that provider.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTopicActivity_MembersInjector implements MembersInjector<EditTopicActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EditTopicActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EditTopicActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new EditTopicActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EditTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      EditTopicActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
