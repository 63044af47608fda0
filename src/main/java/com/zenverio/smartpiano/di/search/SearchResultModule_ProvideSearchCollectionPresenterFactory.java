/*
 * Supplies a SearchCollectionPresenter by resolving a ScoreRepository and a Pagination from the
 * providers stored at construction and passing them to
 * SearchResultModule.provideSearchCollectionPresenter. Each get() resolves both providers again
 * and builds a new presenter, so any sharing of the Pagination comes from the Pagination provider
 * itself.
 */
package com.zenverio.smartpiano.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.search.SearchCollectionPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class SearchResultModule_ProvideSearchCollectionPresenterFactory
    implements Factory<SearchCollectionPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  private final Provider<Pagination> paginationProvider;

  public SearchResultModule_ProvideSearchCollectionPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.paginationProvider = paginationProvider;
  }

  @Override
  public SearchCollectionPresenter get() {
    // The repository is resolved first and the pagination second, matching the module method's
    // parameter order.
    SearchCollectionPresenter result = SearchResultModule.
        provideSearchCollectionPresenter(
            scoreRepositoryProvider.get(), paginationProvider.get());
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Keeps both providers uncalled until get() runs.
   */
  public static Factory<SearchCollectionPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<Pagination> paginationProvider) {
    return new SearchResultModule_ProvideSearchCollectionPresenterFactory(
        scoreRepositoryProvider, paginationProvider);
  }
}
