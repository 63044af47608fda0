/*
 * Builds the initial search screen's parts: a SearchInitPresenter wrapping the given
 * ScoreRepository, and a new SearchInitAdapter on each call. The module keeps no state.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.search.SearchInitPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.search.SearchInitAdapter;

public class SearchInitModule {

  public static SearchInitPresenter provideSearchInitPresenter(
      ScoreRepository scoreRepository) {
    return new SearchInitPresenter(scoreRepository);
  }

  public static SearchInitAdapter provideSearchInitAdapter() {
    return new SearchInitAdapter();
  }
}
