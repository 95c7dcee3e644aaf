/*
 * Fills the ClientPresenter field of ImageDisplayActivity from a Dagger Provider. The constructor
 * or create keeps the provider, and injectMembers fetches a presenter from it on each call and
 * rejects a null activity with a NullPointerException. injectClientPresenter makes the same
 * assignment statically, without the null check.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDisplayActivity_MembersInjector
    implements MembersInjector<ImageDisplayActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ImageDisplayActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ImageDisplayActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ImageDisplayActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ImageDisplayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ImageDisplayActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
