/*
 * Fills ClientWalletActivity's presenter field from the Dagger provider it stores. injectMembers
 * rejects a null activity with NullPointerException and otherwise calls get once per call. The
 * static injectClientPresenter does the same with a provider given at call time and has no null
 * check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientWalletActivity_MembersInjector implements MembersInjector<ClientWalletActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public ClientWalletActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<ClientWalletActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
        return new ClientWalletActivity_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(ClientWalletActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The value from get is written directly into the activity's field, so that field must
            // stay visible to this class.
            instance.clientPresenter = this.clientPresenterProvider.get();
        }
    }

    public static void injectClientPresenter(ClientWalletActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
