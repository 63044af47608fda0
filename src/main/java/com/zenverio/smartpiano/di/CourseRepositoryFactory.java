/*
 * Builds a SongRepository for Dagger from three providers: a UserApi, a PlayRecordDao and a
 * RecordingDao. Each get reads every provider once, left to right, and hands the values to
 * RepositoryModule.provideSongRepository. Whether two repositories share a DAO or API instance
 * therefore depends only on the providers passed to create.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.UserApi;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRepositoryFactory implements Factory {
  /**
   * Supplies the UserApi, which is passed as the repository's first argument.
   */
  private final Provider<UserApi> courseServiceProvider;

  /**
   * Supplies the PlayRecordDao, which is passed second.
   */
  private final Provider<PlayRecordDao> courseDaoProvider;

  /**
   * Supplies the RecordingDao, which is passed third.
   */
  private final Provider<RecordingDao> scoreDaoProvider;

  public CourseRepositoryFactory(Provider<UserApi> courseServiceProvider,
      Provider<PlayRecordDao> courseDaoProvider, Provider<RecordingDao> scoreDaoProvider) {
    assert courseServiceProvider != null;
    this.courseServiceProvider = courseServiceProvider;
    assert courseDaoProvider != null;
    this.courseDaoProvider = courseDaoProvider;
    assert scoreDaoProvider != null;
    this.scoreDaoProvider = scoreDaoProvider;
  }

  @Override
  public Object get() {
    return provideSongRepository();
  }

  /**
   * Builds a new SongRepository on every call; a null from the module method throws a
   * NullPointerException with the message below.
   */
  public SongRepository provideSongRepository() {
    return Preconditions.checkNotNull(
        RepositoryModule.provideSongRepository(
            courseServiceProvider.get(), courseDaoProvider.get(), scoreDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongRepository> create(Provider<UserApi> courseServiceProvider, Provider<PlayRecordDao> courseDaoProvider, Provider<RecordingDao> scoreDaoProvider) {
    return new CourseRepositoryFactory(courseServiceProvider, courseDaoProvider, scoreDaoProvider);
  }
}
