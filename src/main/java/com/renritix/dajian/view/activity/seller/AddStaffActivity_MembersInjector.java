/*
 * Dagger member injector that sets AddStaffActivity's merchantPresenter from a Provider.
 * injectMembers refuses a null activity before assigning, while the static injectMerchantPresenter
 * assigns without checking. Each injection calls provider.get(), so sharing of the presenter
 * follows the provider's scoping.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStaffActivity_MembersInjector implements MembersInjector<AddStaffActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AddStaffActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AddStaffActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new AddStaffActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AddStaffActivity instance) {
    // A null activity fails immediately with a descriptive NullPointerException instead of an
    // anonymous one on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      AddStaffActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
