/*
 * Assigns a SongRepository from a single provider to a RushPlayerActivity's recordRepository field
 * each time injectMembers runs; the provider is held from construction on.
 */
package com.zenverio.smartpiano.ui.score.rush;

import com.zenverio.smartpiano.repository.SongRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RushPlayerActivity_MembersInjector implements MembersInjector<RushPlayerActivity> {
  private final Provider<SongRepository> trackerProvider;

  public RushPlayerActivity_MembersInjector(Provider<SongRepository> trackerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(RushPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the provider again, so injecting the same activity twice can assign a
    // different repository unless the provider returns a shared one.
    instance.recordRepository = trackerProvider.get();
  }

  public static MembersInjector<RushPlayerActivity> create(Provider<SongRepository> trackerProvider) {
    return new RushPlayerActivity_MembersInjector(trackerProvider);
  }
}
