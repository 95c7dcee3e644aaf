/*
 * Supplies the activity's MerchantPresenter from a Provider. injectMembers throws on a null
 * activity and otherwise assigns a value from a fresh get() call. The static
 * injectMerchantPresenter assigns in the same way but has no null check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrescriptionLeaguercardRuleActivity_MembersInjector implements MembersInjector<EditPrescriptionLeaguercardRuleActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditPrescriptionLeaguercardRuleActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditPrescriptionLeaguercardRuleActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditPrescriptionLeaguercardRuleActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditPrescriptionLeaguercardRuleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EditPrescriptionLeaguercardRuleActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
