/*
 * Hands Dagger a ScoreRepository built by RepositoryModule.provideScoreRepo from a score service,
 * a score DAO and a search-history DAO. Construction only stores the providers, and nothing is
 * resolved until get().
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.ScoreService;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.db.search.SearchHistoryDao;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideScoreRepoFactory implements Factory<ScoreRepository> {
  private final Provider<ScoreService> scoreServiceProvider;

  private final Provider<ScoreDao> scoreDaoProvider;

  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  public RepositoryModule_ProvideScoreRepoFactory(
      Provider<ScoreService> scoreServiceProvider,
      Provider<ScoreDao> scoreDaoProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    this.scoreServiceProvider = scoreServiceProvider;
    this.scoreDaoProvider = scoreDaoProvider;
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
  }

  @Override
  public ScoreRepository get() {
    // Every get() call resolves all three providers again, in the order service, score DAO,
    // search-history DAO, and calls the module method anew, so this factory keeps no single
    // instance. A null return fails with NullPointerException.
    return Preconditions.checkNotNull(
        RepositoryModule.provideScoreRepo(
            scoreServiceProvider.get(), scoreDaoProvider.get(), searchHistoryDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that takes the same parameters in the same order as the constructor.
   */
  public static Factory<ScoreRepository> create(
      Provider<ScoreService> scoreServiceProvider,
      Provider<ScoreDao> scoreDaoProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    return new RepositoryModule_ProvideScoreRepoFactory(
        scoreServiceProvider, scoreDaoProvider, searchHistoryDaoProvider);
  }
}
