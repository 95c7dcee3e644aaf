/*
 * Sets the activity's presenter field from a provider. injectMembers throws on a null activity,
 * then assigns whatever get() returns on that call. The static helper does the same assignment
 * without the null check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupbuyDetailActivity_MembersInjector
    implements MembersInjector<GroupbuyDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public GroupbuyDetailActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<GroupbuyDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new GroupbuyDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(GroupbuyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must not be private.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(GroupbuyDetailActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
