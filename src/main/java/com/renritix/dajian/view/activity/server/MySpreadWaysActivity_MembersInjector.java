/*
 * Sets MySpreadWaysActivity's serverPresenter field from a Provider<ServerPresenter>. It does this
 * either through the MembersInjector returned by create or through the static
 * injectServerPresenter.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySpreadWaysActivity_MembersInjector implements MembersInjector<MySpreadWaysActivity> {
    private final Provider<ServerPresenter> serverPresenterProvider;

    public MySpreadWaysActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
        this.serverPresenterProvider = serverPresenterProvider;
    }

    public static MembersInjector<MySpreadWaysActivity> create(Provider<ServerPresenter> serverPresenterProvider) {
        return new MySpreadWaysActivity_MembersInjector(serverPresenterProvider);
    }

    @Override
    public void injectMembers(MySpreadWaysActivity instance) {
        // Each call takes a new get() from the provider, and a null activity is rejected with
        // NullPointerException. The static helper below performs no such null check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.serverPresenter = this.serverPresenterProvider.get();
        }
    }

    public static void injectServerPresenter(MySpreadWaysActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
        instance.serverPresenter = serverPresenterProvider.get();
    }
}
