/*
 * Sets SkillTagsActivity's clientPresenter field to the value returned by a provider, either
 * through an injector instance or through the static helper.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillTagsActivity_MembersInjector
    implements MembersInjector<SkillTagsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SkillTagsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SkillTagsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new SkillTagsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SkillTagsActivity instance) {
    // A null activity fails with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form with no null check, which needs no injector instance.
   */
  public static void injectClientPresenter(
      SkillTagsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
