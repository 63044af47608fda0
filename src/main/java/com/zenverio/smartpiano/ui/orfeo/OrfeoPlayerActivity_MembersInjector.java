/*
 * Holds the SongRepository provider given to create or to the constructor and applies it to one
 * activity per injectMembers call. A null activity is rejected with a NullPointerException.
 */
package com.zenverio.smartpiano.ui.orfeo;

import com.zenverio.smartpiano.repository.SongRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets OrfeoPlayerActivity.songRepository from the SongRepository provider.
 */
public final class OrfeoPlayerActivity_MembersInjector implements MembersInjector<OrfeoPlayerActivity> {
  private final Provider<SongRepository> providerProvider;

  public OrfeoPlayerActivity_MembersInjector(Provider<SongRepository> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<OrfeoPlayerActivity> create(
      Provider<SongRepository> providerProvider) {
    return new OrfeoPlayerActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(OrfeoPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs per call, so whether activities share a repository depends on the
    // provider's binding scope.
    instance.songRepository = providerProvider.get();
  }

}
