/*
 * Fills UserInfoActivity's two @Inject presenter fields from the providers it is built with.
 * create and the constructor only store the providers; injectMembers calls each provider's get()
 * once per target instance and writes the results into the fields.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  public UserInfoActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new UserInfoActivity_MembersInjector(commonPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Per-field variants that set one presenter without touching the other.
   */
  public static void injectCommonPresenter(
      UserInfoActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectClientPresenter(
      UserInfoActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
