/*
 * Creates a new SimpleSinglesAdapter, a new Pagination, or a FavoriteSinglesPresenter built from a
 * given AccountRepository and Pagination, on each call, following the same layout as
 * FavoriteCollectionModule.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteSinglesPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.ui.search.SimpleSinglesAdapter;

public class FavoriteSinglesModule {
  public static SimpleSinglesAdapter provideSimpleSinglesAdapter() {
    return new SimpleSinglesAdapter();
  }

  public static FavoriteSinglesPresenter provideSinglesPresenter(AccountRepository accountRepository, Pagination pagination) {
    return new FavoriteSinglesPresenter(accountRepository, pagination);
  }

  public static Pagination providePagination() {
    return new Pagination();
  }
}
