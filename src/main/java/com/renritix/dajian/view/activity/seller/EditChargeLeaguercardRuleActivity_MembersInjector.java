/*
 * Fills the merchantPresenter field of EditChargeLeaguercardRuleActivity from a Provider, through
 * either the instance method or the static helper. The field has package access so this class can
 * assign it, and each injection calls Provider.get() once, so whether instances are shared depends
 * on the provider.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditChargeLeaguercardRuleActivity_MembersInjector implements MembersInjector<EditChargeLeaguercardRuleActivity> {
    private final Provider<MerchantPresenter> merchantPresenterProvider;

    public EditChargeLeaguercardRuleActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {

        this.merchantPresenterProvider = merchantPresenterProvider;
    }

    public static MembersInjector<EditChargeLeaguercardRuleActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
        return new EditChargeLeaguercardRuleActivity_MembersInjector(merchantPresenterProvider);
    }

    @Override
    public void injectMembers(EditChargeLeaguercardRuleActivity instance) {
        // Rejects a null activity with a NullPointerException before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.merchantPresenter = merchantPresenterProvider.get();
        }
    }

    /**
     * Makes the same assignment as injectMembers without the null check, so a null instance fails
     * on the field write.
     */
    public static void injectMerchantPresenter(EditChargeLeaguercardRuleActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
        instance.merchantPresenter = merchantPresenterProvider.get();
    }
}
