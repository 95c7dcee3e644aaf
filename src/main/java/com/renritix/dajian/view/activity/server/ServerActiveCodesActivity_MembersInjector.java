/*
 * Sets the serverPresenter field of a ServerActiveCodesActivity from a Provider. This happens
 * either through injectMembers, which rejects a null activity, or through the static
 * injectServerPresenter helper. Each call asks the provider again, so whether the activity gets a
 * shared presenter or a new one depends on the provider.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerActiveCodesActivity_MembersInjector implements MembersInjector<ServerActiveCodesActivity> {


    private final Provider<ServerPresenter> serverPresenterProvider;

    //构造方法
    public ServerActiveCodesActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
        this.serverPresenterProvider = serverPresenterProvider;
    }

    public static MembersInjector<ServerActiveCodesActivity> create(Provider<ServerPresenter> serverPresenterProvider) {
        return new ServerActiveCodesActivity_MembersInjector(serverPresenterProvider);
    }


    @Override
    public void injectMembers(ServerActiveCodesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Writes the package-private field directly, which is why this class must stay in the
        // activity's package.
        instance.serverPresenter = serverPresenterProvider.get();
    }

    /**
     * 属性注入
     */
    public static void injectServerPresenter(ServerActiveCodesActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
        // Unlike injectMembers there is no null check, so a null instance throws when the field is
        // written.
        instance.serverPresenter = serverPresenterProvider.get();
    }

}
