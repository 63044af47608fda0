/*
 * Creates a new FavoriteCollectionAdapter, a new Pagination, or a FavoriteCollectionPresenter
 * built from a given AccountRepository and Pagination, on each call.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteCollectionPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

public class FavoriteCollectionModule {
  public static FavoriteCollectionAdapter provideFavoriteCollectionAdapter() {
    return new FavoriteCollectionAdapter();
  }

  public static FavoriteCollectionPresenter provideCollectionPresenter(AccountRepository accountRepository, Pagination pagination) {
    return new FavoriteCollectionPresenter(accountRepository, pagination);
  }

  /**
   * Each call returns a fresh Pagination, so presenters share paging state only if the caller
   * passes them the same object.
   */
  public static Pagination providePagination() {
    return new Pagination();
  }
}
