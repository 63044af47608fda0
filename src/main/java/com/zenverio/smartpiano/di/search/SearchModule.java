/*
 * Static providers used by PresenterFactory and SearchFactory. Every call builds a new
 * SearchHistoryPresenter or SearchSectionAdapter.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.search.SearchHistoryPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.ui.search.SearchSectionAdapter;

public class SearchModule {

    public static SearchHistoryPresenter providePresenter(ExerciseRepository source) {
        return new SearchHistoryPresenter(source);
    }

    public static SearchSectionAdapter provideSearchActivity() {
        return new SearchSectionAdapter();
    }
}
