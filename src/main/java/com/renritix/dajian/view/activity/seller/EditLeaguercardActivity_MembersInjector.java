/*
 * Fills the activity's injected MerchantPresenter field from a Provider; injectMembers is expected
 * to run through injectActivity during setup.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeaguercardActivity_MembersInjector implements MembersInjector<EditLeaguercardActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditLeaguercardActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditLeaguercardActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditLeaguercardActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditLeaguercardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form of the same assignment. It does not check for a null instance.
   */
  public static void injectMerchantPresenter(EditLeaguercardActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
