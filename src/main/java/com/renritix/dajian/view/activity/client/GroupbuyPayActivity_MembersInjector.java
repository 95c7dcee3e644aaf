/*
 * Dagger members injector that fills GroupbuyPayActivity.clientPresenter by calling get() on the
 * provider it was built with, once per injection.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupbuyPayActivity_MembersInjector implements MembersInjector<GroupbuyPayActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public GroupbuyPayActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<GroupbuyPayActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new GroupbuyPayActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(GroupbuyPayActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      GroupbuyPayActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Static form of the same assignment, and it does no null check.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
