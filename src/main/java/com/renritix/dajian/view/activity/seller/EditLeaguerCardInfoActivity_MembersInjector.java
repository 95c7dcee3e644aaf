/*
 * Supplies the MerchantPresenter field of EditLeaguerCardInfoActivity from a Provider, either
 * through injectMembers on a whole instance or through the static injectMerchantPresenter. Each
 * call asks the provider for a value again.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeaguerCardInfoActivity_MembersInjector
    implements MembersInjector<EditLeaguerCardInfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditLeaguerCardInfoActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditLeaguerCardInfoActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditLeaguerCardInfoActivity_MembersInjector(merchantPresenterProvider);
  }

  /**
   * Throws NullPointerException for a null activity rather than failing later on the field write.
   */
  @Override
  public void injectMembers(EditLeaguerCardInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form with no null check, for callers that hold only a Provider.
   */
  public static void injectMerchantPresenter(
      EditLeaguerCardInfoActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
