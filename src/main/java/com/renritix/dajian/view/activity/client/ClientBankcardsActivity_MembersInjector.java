/*
 * Fills the clientPresenter field of a ClientBankcardsActivity from a Provider of ClientPresenter
 * that is held from construction onward. Each injectMembers call takes a fresh get() from that
 * provider after rejecting a null activity. The static injectClientPresenter performs the same
 * assignment for a given activity and provider, without the null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientBankcardsActivity_MembersInjector
        implements MembersInjector<ClientBankcardsActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public ClientBankcardsActivity_MembersInjector(
            Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<ClientBankcardsActivity> create(
            Provider<ClientPresenter> clientPresenterProvider) {
        return new ClientBankcardsActivity_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(ClientBankcardsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity calls clientPresenter when loading cards, so that call must come after this
        // assignment.
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(
            ClientBankcardsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
