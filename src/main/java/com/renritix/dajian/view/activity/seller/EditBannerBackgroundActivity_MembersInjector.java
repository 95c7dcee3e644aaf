/*
 * Fills the merchantPresenter field of EditBannerBackgroundActivity from a Provider, through
 * either the instance method or the static helper. The field has package access, so this class in
 * the same package can assign it, and each injection calls Provider.get() once.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBannerBackgroundActivity_MembersInjector implements MembersInjector<EditBannerBackgroundActivity> {
    private final Provider<MerchantPresenter> merchantPresenterProvider;

    public EditBannerBackgroundActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {

        this.merchantPresenterProvider = merchantPresenterProvider;
    }

    public static MembersInjector<EditBannerBackgroundActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
        return new EditBannerBackgroundActivity_MembersInjector(merchantPresenterProvider);
    }

    @Override
    public void injectMembers(EditBannerBackgroundActivity instance) {
        // Rejects a null activity with a NullPointerException before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.merchantPresenter = merchantPresenterProvider.get();
        }
    }

    /**
     * Makes the same assignment as injectMembers but skips the null check, so a null instance
     * fails on the field write.
     */
    public static void injectMerchantPresenter(EditBannerBackgroundActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
        instance.merchantPresenter = merchantPresenterProvider.get();
    }
}
