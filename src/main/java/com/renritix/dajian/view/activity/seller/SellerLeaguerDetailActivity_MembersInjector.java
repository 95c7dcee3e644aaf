/*
 * Injects MerchantPresenter into the package-visible field of SellerLeaguerDetailActivity, taking
 * a value from the provider on each call. injectMembers rejects a null activity with a
 * NullPointerException before assigning. injectMerchantPresenter makes the same assignment from a
 * provider the caller passes in.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerDetailActivity_MembersInjector
  implements MembersInjector<SellerLeaguerDetailActivity>
{
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerDetailActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider)
  {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerDetailActivity> create(Provider<MerchantPresenter> provider)
  {
    return new SellerLeaguerDetailActivity_MembersInjector(provider);
  }

  public static void injectMerchantPresenter(SellerLeaguerDetailActivity activity, Provider<MerchantPresenter> provider)
  {
    // Unlike injectMembers, this method does not check the activity for null before assigning.
    activity.merchantPresenter = provider.get();
  }

  @Override
  public void injectMembers(SellerLeaguerDetailActivity activity)
  {
    if (activity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    activity.merchantPresenter = this.merchantPresenterProvider.get();
  }
}
