/*
 * Gives AiCoursePlayerActivity its SongRepository by taking one from the provider on each
 * injectMembers call.
 */
package com.zenverio.smartpiano.ui.aicourse;

import com.zenverio.smartpiano.repository.SongRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the package-private songRepository field from the provider when the activity is injected in
 * onCreate.
 */
public final class AiCoursePlayerActivity_MembersInjector implements MembersInjector<AiCoursePlayerActivity> {
  private final Provider<SongRepository> songRepositoryProvider;

  public AiCoursePlayerActivity_MembersInjector(Provider<SongRepository> songRepositoryProvider) {
    // The assert is checked only when assertions are enabled.
    assert songRepositoryProvider != null;
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static MembersInjector<AiCoursePlayerActivity> create(Provider<SongRepository> songRepositoryProvider) {
    return new AiCoursePlayerActivity_MembersInjector(songRepositoryProvider);
  }

  @Override
  public void injectMembers(AiCoursePlayerActivity instance) {
    // A null activity throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.songRepository = songRepositoryProvider.get();
  }
}
