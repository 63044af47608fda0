/*
 * Builds a FavoriteCollectionPresenter for Dagger from two stored providers, one for
 * AccountRepository and one for Pagination. get() calls both providers in argument order and
 * passes the results to FavoriteCollectionModule.provideCollectionPresenter, which creates a new
 * presenter. When the Pagination provider is FavoriteCollectionModule_ProvidePaginationFactory,
 * each presenter gets its own Pagination, because FavoriteCollectionModule.providePagination
 * constructs a new one per call.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteCollectionPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class FavoriteCollectionModule_ProvideCollectionPresenterFactory implements Factory<FavoriteCollectionPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Pagination> paginationProvider;

  public FavoriteCollectionModule_ProvideCollectionPresenterFactory(Provider<AccountRepository> accountRepositoryProvider,
                                                                    Provider<Pagination> paginationProvider) {
      this.accountRepositoryProvider = accountRepositoryProvider;
      this.paginationProvider = paginationProvider;
  }

  public static Factory<FavoriteCollectionPresenter> create(Provider<AccountRepository> accountRepositoryProvider,
                                                            Provider<Pagination> paginationProvider) {
      return new FavoriteCollectionModule_ProvideCollectionPresenterFactory(accountRepositoryProvider, paginationProvider);
  }

  @Override public FavoriteCollectionPresenter get() {
      // A null presenter raises a NullPointerException with this message and is never returned.
      FavoriteCollectionPresenter favoriteCollectionPresenter = Preconditions.checkNotNull(
              FavoriteCollectionModule.provideCollectionPresenter(accountRepositoryProvider.get(), paginationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return favoriteCollectionPresenter;}
}
