/*
 * Fills the two presenter fields of ShopenterInfoActivity from Dagger providers. injectMembers
 * sets both and throws NullPointerException for a null activity, while each static helper sets a
 * single field without that check. Every call asks its provider again, so whether the same
 * presenter comes back is up to the provider.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopenterInfoActivity_MembersInjector implements MembersInjector<ShopenterInfoActivity> {
    private final Provider<CommonPresenter> commonPresenterProvider;
    private final Provider<MerchantPresenter> merchantPresenterProvider;

    public ShopenterInfoActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider, Provider<MerchantPresenter> merchantPresenterProvider) {
        this.commonPresenterProvider = commonPresenterProvider;
        this.merchantPresenterProvider = merchantPresenterProvider;
    }

    /**
     * Only wraps the providers; nothing is fetched until injection.
     */
    public static MembersInjector<ShopenterInfoActivity> create(Provider<CommonPresenter> commonPresenterProvider, Provider<MerchantPresenter> merchantPresenterProvider) {
        return new ShopenterInfoActivity_MembersInjector(commonPresenterProvider, merchantPresenterProvider);
    }

    @Override
    public void injectMembers(ShopenterInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The activity's presenter fields are package-private, which lets this same-package
            // class assign them directly.
            instance.commonPresenter = this.commonPresenterProvider.get();
            instance.merchantPresenter = this.merchantPresenterProvider.get();
        }
    }

    public static void injectCommonPresenter(ShopenterInfoActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
        instance.commonPresenter = commonPresenterProvider.get();
    }

    public static void injectMerchantPresenter(ShopenterInfoActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
        instance.merchantPresenter = merchantPresenterProvider.get();
    }
}
