/*
 * Builds the search result screen's parts: a collection presenter and a singles presenter, each
 * given the ScoreRepository and Pagination passed in, plus new adapters and a new Pagination on
 * every call. Neither presenter method creates its own Pagination; each takes one as an argument.
 * Whether the two presenters share a Pagination therefore depends on what the caller passes in.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.search.SearchCollectionPresenter;
import com.zenverio.smartpiano.mvp.search.SearchSinglesPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;
import com.zenverio.smartpiano.ui.search.SimpleSinglesAdapter;

public class SearchResultModule {

  public static SearchCollectionPresenter provideSearchCollectionPresenter(
      ScoreRepository scoreRepository, Pagination pagination) {
    return new SearchCollectionPresenter(scoreRepository, pagination);
  }

  public static SearchSinglesPresenter provideSearchSinglesPresenter(
      ScoreRepository scoreRepository, Pagination pagination) {
    return new SearchSinglesPresenter(scoreRepository, pagination);
  }

  public static FavoriteCollectionAdapter provideCollectionAdapter() {
    return new FavoriteCollectionAdapter();
  }

  public static SimpleSinglesAdapter provideSimpleSinglesAdapter() {
    return new SimpleSinglesAdapter();
  }

  public static Pagination providePagination() {
    return new Pagination();
  }
}
