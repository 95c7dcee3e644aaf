/*
 * Fills the two presenter fields of ExpertBaseinfoActivity from Dagger providers. A component gets
 * this injector through create, then passes an existing activity to injectMembers. The fields are
 * written directly, so they cannot be private and hold values only after injection. The static
 * inject methods set one field at a time.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertBaseinfoActivity_MembersInjector
    implements MembersInjector<ExpertBaseinfoActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  public ExpertBaseinfoActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  /**
   * Only stores the two providers, so no presenter is fetched until an inject method runs.
   */
  public static MembersInjector<ExpertBaseinfoActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ExpertBaseinfoActivity_MembersInjector(
        commonPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertBaseinfoActivity instance) {
    // A null activity is rejected before any provider is touched. After that, get() runs once per
    // field, and the provider's binding decides whether it returns a new presenter or a shared
    // one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      ExpertBaseinfoActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ExpertBaseinfoActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
