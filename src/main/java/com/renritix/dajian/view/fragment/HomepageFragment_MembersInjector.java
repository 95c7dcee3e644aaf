/*
 * Fills HomepageFragment's clientPresenter from a Provider. create wraps the provider.
 * injectMembers throws NullPointerException for a null fragment, then assigns provider.get(). The
 * static injectClientPresenter makes the same assignment without the null check. Each injection
 * calls get() once.
 */
package com.renritix.dajian.view.fragment;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageFragment_MembersInjector implements MembersInjector<HomepageFragment> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public HomepageFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {

        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<HomepageFragment> create(Provider<ClientPresenter> clientPresenterProvider) {
        return new HomepageFragment_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(HomepageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(HomepageFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }

}
