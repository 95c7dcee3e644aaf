/*
 * Injects MerchantPresenter into the package-visible field of SellerLeaguerDetail, drawing a value
 * from the provider on each call. injectMembers rejects a null target with a NullPointerException
 * before assigning. injectMerchantPresenter assigns from a provider passed by the caller, without
 * that check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerDetail_MembersInjector
  implements MembersInjector<SellerLeaguerDetail>
{
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerDetail_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider)
  {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerDetail> create(Provider<MerchantPresenter> provider)
  {
    return new SellerLeaguerDetail_MembersInjector(provider);
  }

  public static void injectMerchantPresenter(SellerLeaguerDetail detail, Provider<MerchantPresenter> provider)
  {
    detail.merchantPresenter = provider.get();
  }

  @Override
  public void injectMembers(SellerLeaguerDetail detail)
  {
    if (detail == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    detail.merchantPresenter = this.merchantPresenterProvider.get();
  }
}
