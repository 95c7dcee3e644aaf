/*
 * Fills the clientPresenter field of a ClientBankcardDetailActivity from a Provider of
 * ClientPresenter. The provider is stored once, through create or the constructor. Each
 * injectMembers call asks it for a presenter, so whether activities share one instance depends on
 * that provider. The static injectClientPresenter does the same assignment without the null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientBankcardDetailActivity_MembersInjector
        implements MembersInjector<ClientBankcardDetailActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public ClientBankcardDetailActivity_MembersInjector(
            Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<ClientBankcardDetailActivity> create(
            Provider<ClientPresenter> clientPresenterProvider) {
        return new ClientBankcardDetailActivity_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(ClientBankcardDetailActivity instance) {
        // A null activity is rejected up front, so the error names the cause instead of failing on
        // a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(
            ClientBankcardDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
