/*
 * Fills the clientPresenter field of InviteContactBookFriendsActivity from a Dagger Provider,
 * either through injectMembers on an instance or through the static injectClientPresenter.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InviteContactBookFriendsActivity_MembersInjector
        implements MembersInjector<InviteContactBookFriendsActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public InviteContactBookFriendsActivity_MembersInjector(
            Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<InviteContactBookFriendsActivity> create(
            Provider<ClientPresenter> clientPresenterProvider) {
        return new InviteContactBookFriendsActivity_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(InviteContactBookFriendsActivity instance) {
        // A null instance fails at once with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether the presenter is shared or new depends on
        // the provider's scope.
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(
            InviteContactBookFriendsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        // Same assignment as injectMembers but with no null check.
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
