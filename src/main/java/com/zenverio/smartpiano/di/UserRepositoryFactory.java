/*
 * Builds a LessonRepository for Dagger from a VideoApi and a ScoreDao. Each get reads
 * userServiceProvider and then userDaoProvider, and passes both values to
 * RepositoryModule.provideLessonRepository.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.VideoApi;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory {
  /**
   * Supplies the VideoApi, which the repository takes as its first argument.
   */
  private final Provider<VideoApi> userServiceProvider;

  /**
   * Supplies the ScoreDao, which is passed as the second argument.
   */
  private final Provider<ScoreDao> userDaoProvider;

  public UserRepositoryFactory(Provider<VideoApi> userServiceProvider,
      Provider<ScoreDao> userDaoProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public Object get() {
    return provideLessonRepository();
  }

  /**
   * Builds a new LessonRepository on every call; a null from the module method throws a
   * NullPointerException with the message below.
   */
  public LessonRepository provideLessonRepository() {
    return Preconditions.checkNotNull(
        RepositoryModule.provideLessonRepository(userServiceProvider.get(), userDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LessonRepository> create(Provider<VideoApi> userServiceProvider, Provider<ScoreDao> userDaoProvider) {
    return new UserRepositoryFactory(userServiceProvider, userDaoProvider);
  }
}
