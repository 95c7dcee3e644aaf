/*
 * Sets SearchBankActivity's CommonPresenter field from a held provider, either through
 * injectMembers or the static injectCommonPresenter helper; each call asks the provider again.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBankActivity_MembersInjector
    implements MembersInjector<SearchBankActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  /**
   * Keeps the provider itself so the presenter is fetched at injection time.
   */
  public SearchBankActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  /**
   * Factory wrapping the constructor.
   */
  public static MembersInjector<SearchBankActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SearchBankActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBankActivity instance) {
    // Null instances are rejected; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      SearchBankActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
