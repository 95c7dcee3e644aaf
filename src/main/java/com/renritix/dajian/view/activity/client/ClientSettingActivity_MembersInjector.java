/*
 * Fills the two presenter fields of ClientSettingActivity from the Dagger providers it is built
 * with. create and the constructor only store the providers, and no value is fetched until
 * injectMembers runs. That method calls get on each provider once per call and writes the results
 * straight into the activity's fields. The two static methods each do the same for a single field,
 * using a provider passed in at call time.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSettingActivity_MembersInjector implements MembersInjector<ClientSettingActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;
    private final Provider<CommonPresenter> commonPresenterProvider;

    public ClientSettingActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider, Provider<CommonPresenter> commonPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
        this.commonPresenterProvider = commonPresenterProvider;
    }

    public static MembersInjector<ClientSettingActivity> create(Provider<ClientPresenter> clientPresenterProvider, Provider<CommonPresenter> commonPresenterProvider) {
        return new ClientSettingActivity_MembersInjector(clientPresenterProvider, commonPresenterProvider);
    }

    @Override
    public void injectMembers(ClientSettingActivity instance) {
        // A null target is rejected up front with NullPointerException, so neither provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.clientPresenter = this.clientPresenterProvider.get();
            instance.commonPresenter = this.commonPresenterProvider.get();
        }
    }

    public static void injectClientPresenter(ClientSettingActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectCommonPresenter(ClientSettingActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
        instance.commonPresenter = commonPresenterProvider.get();
    }
}
