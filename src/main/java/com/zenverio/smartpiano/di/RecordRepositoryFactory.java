/*
 * Builds an ExerciseRepository for Dagger from a DiscoveryApi, a SettingsDao and a
 * SearchHistoryDao. Each get reads recordServiceProvider, playRecordDaoProvider and
 * uploadDaoProvider once each, in that order, and passes the values to
 * RepositoryModule.provideExerciseRepository. The repository therefore receives exactly what those
 * providers return.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.DiscoveryApi;
import com.zenverio.smartpiano.db.SettingsDao;
import com.zenverio.smartpiano.db.searchhistory.SearchHistoryDao;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordRepositoryFactory implements Factory {
  /**
   * Supplies the DiscoveryApi, which the repository takes as its first argument.
   */
  private final Provider<DiscoveryApi> recordServiceProvider;

  /**
   * Supplies the SettingsDao, which is passed as the second argument.
   */
  private final Provider<SettingsDao> playRecordDaoProvider;

  /**
   * Supplies the SearchHistoryDao from the db.searchhistory package, which is passed as the third
   * argument.
   */
  private final Provider<SearchHistoryDao> uploadDaoProvider;

  public RecordRepositoryFactory(Provider<DiscoveryApi> recordServiceProvider,
      Provider<SettingsDao> playRecordDaoProvider, Provider<SearchHistoryDao> uploadDaoProvider) {
    assert recordServiceProvider != null;
    this.recordServiceProvider = recordServiceProvider;
    assert playRecordDaoProvider != null;
    this.playRecordDaoProvider = playRecordDaoProvider;
    assert uploadDaoProvider != null;
    this.uploadDaoProvider = uploadDaoProvider;
  }

  @Override
  public Object get() {
    return provideExerciseRepository();
  }

  /**
   * Builds a new repository on every call, and throws a NullPointerException with the message
   * below if the module returns null.
   */
  public ExerciseRepository provideExerciseRepository() {
    return Preconditions.checkNotNull(
        RepositoryModule.provideExerciseRepository(
            recordServiceProvider.get(), playRecordDaoProvider.get(), uploadDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseRepository> create(Provider<DiscoveryApi> recordServiceProvider, Provider<SettingsDao> playRecordDaoProvider, Provider<SearchHistoryDao> uploadDaoProvider) {
    return new RecordRepositoryFactory(recordServiceProvider, playRecordDaoProvider, uploadDaoProvider);
  }
}
