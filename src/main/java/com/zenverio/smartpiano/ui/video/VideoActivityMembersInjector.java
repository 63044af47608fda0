/*
 * Fills a VideoActivity's repository field with a SongRepository taken from a provider. The create
 * factory builds the injector, and each injectMembers call assigns the activity's field.
 */
package com.zenverio.smartpiano.ui.video;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.zenverio.smartpiano.repository.SongRepository;

public final class VideoActivityMembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<SongRepository> serviceProvider;

  public VideoActivityMembersInjector(Provider<SongRepository> serviceProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider gets
    // through and fails at the first injection.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VideoActivity> create(Provider<SongRepository> serviceProvider) {
    return new VideoActivityMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one repository depends on how
    // the provider is scoped.
    instance.repository = serviceProvider.get();
  }
}
