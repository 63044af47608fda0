package com.zenverio.smartpiano.ui.aicourse;

import com.zenverio.smartpiano.repository.SongRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the package-private settings field from the provider when the activity is injected in
 * onCreate.
 */
public final class AiCoursePlayerActivity_MembersInjector implements MembersInjector<AiCoursePlayerActivity> {
  private final Provider<SongRepository> settingsProvider;

  public AiCoursePlayerActivity_MembersInjector(Provider<SongRepository> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AiCoursePlayerActivity> create(Provider<SongRepository> settingsProvider) {
    return new AiCoursePlayerActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(AiCoursePlayerActivity instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }
}
