/*
 * Lets Dagger fill the presenter field of an OrfeoFragment: the provider handed to create or to
 * the constructor is kept, and each injectMembers call asks it for a DetailPresenter and stores
 * that in the fragment. A null fragment is rejected with a NullPointerException.
 */
package com.zenverio.smartpiano.ui.orfeo;

import com.zenverio.smartpiano.mvp.detail.DetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrfeoFragment_MembersInjector implements MembersInjector<OrfeoFragment> {
  private final Provider<DetailPresenter> providerProvider;

  public OrfeoFragment_MembersInjector(Provider<DetailPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<OrfeoFragment> create(
      Provider<DetailPresenter> providerProvider) {
    return new OrfeoFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(OrfeoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on every injection, so whether fragments share one presenter depends on
    // the provider's scope.
    instance.presenter = providerProvider.get();
  }

}
