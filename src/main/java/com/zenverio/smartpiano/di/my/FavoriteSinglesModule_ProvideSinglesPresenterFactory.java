/*
 * Builds a FavoriteSinglesPresenter from an AccountRepository and a Pagination, both read from
 * providers fixed at construction. Each get() call queries the providers again and passes their
 * results to FavoriteSinglesModule.provideSinglesPresenter, which constructs a new presenter.
 * checkNotNull rejects a null result.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteSinglesPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class FavoriteSinglesModule_ProvideSinglesPresenterFactory implements Factory<FavoriteSinglesPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * If this provider is FavoriteSinglesModule_ProvidePaginationFactory, every presenter receives
   * its own Pagination, because that module method creates a new one per call.
   */
  private final Provider<Pagination> paginationProvider;

  public FavoriteSinglesModule_ProvideSinglesPresenterFactory(Provider<AccountRepository> accountRepositoryProvider,
                                                              Provider<Pagination> paginationProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
      this.paginationProvider = paginationProvider;
  }

  public static Factory<FavoriteSinglesPresenter> create(Provider<AccountRepository> accountRepositoryProvider,
                                                         Provider<Pagination> paginationProvider) {
      return new FavoriteSinglesModule_ProvideSinglesPresenterFactory(accountRepositoryProvider, paginationProvider);
  }

  @Override public FavoriteSinglesPresenter get() {
      FavoriteSinglesPresenter favoriteSinglesPresenter = Preconditions.checkNotNull(
              FavoriteSinglesModule.provideSinglesPresenter(accountRepositoryProvider.get(), paginationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return favoriteSinglesPresenter;}
}
