/*
 * Sets the activity's @Inject clientPresenter field from a Provider. injectMembers rejects a null
 * activity with NullPointerException and calls provider.get() on each injection.
 * injectClientPresenter does the same assignment with a provider passed in, but without the null
 * check. create is a static factory that does the same as calling the constructor.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMyLeaguercardActivity_MembersInjector implements MembersInjector<ClientMyLeaguercardActivity> {
	private final Provider<ClientPresenter> clientPresenterProvider;
	
	public ClientMyLeaguercardActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider){
		this.clientPresenterProvider = clientPresenterProvider;
	}
	
	public static MembersInjector<ClientMyLeaguercardActivity> create(Provider<ClientPresenter> clientPresenterProvider){
		return new ClientMyLeaguercardActivity_MembersInjector(clientPresenterProvider);
	}
	
	@Override
	public void injectMembers(ClientMyLeaguercardActivity instance){
		if(instance == null){
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.clientPresenter = clientPresenterProvider.get();
	}
	
	public static void injectClientPresenter(ClientMyLeaguercardActivity instance, Provider<ClientPresenter> clientPresenterProvider){
		instance.clientPresenter = clientPresenterProvider.get();
	}
}
