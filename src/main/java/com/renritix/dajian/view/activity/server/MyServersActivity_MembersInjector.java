/*
 * Sets MyServersActivity's serverPresenter field from a Provider<ServerPresenter>. It does this
 * either through the MembersInjector returned by create or through the static
 * injectServerPresenter.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyServersActivity_MembersInjector implements MembersInjector<MyServersActivity> {
    private final Provider<ServerPresenter> serverPresenterProvider;

    public MyServersActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
        this.serverPresenterProvider = serverPresenterProvider;
    }

    public static MembersInjector<MyServersActivity> create(Provider<ServerPresenter> serverPresenterProvider) {
        return new MyServersActivity_MembersInjector(serverPresenterProvider);
    }

    @Override
    public void injectMembers(MyServersActivity instance) {
        // Each call takes a new get() from the provider, and a null activity is rejected with
        // NullPointerException. The static helper below performs no such null check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.serverPresenter = this.serverPresenterProvider.get();
        }
    }

    public static void injectServerPresenter(MyServersActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
        instance.serverPresenter = serverPresenterProvider.get();
    }
}
