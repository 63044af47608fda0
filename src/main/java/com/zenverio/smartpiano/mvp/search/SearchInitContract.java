/*
 * Pairs a view that shows hot keywords, saved search history and a clear-all confirmation with a
 * presenter that loads both lists, clears a given set of history entries and deletes a single
 * keyword.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.search.SearchHistory;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SearchInitContract {
    interface View extends MvpView {
        void keywordsLoaded(List<String> keywords);

        void searchHistoryLoaded(List<SearchHistory> histories);

        void clearAllSuccess();
    }

    interface Presenter extends MvpPresenter<SearchInitContract.View> {
        void loadHotSearch(boolean showErrorView);

        void loadSearchHistory();

        void clearAllHistory(List<SearchHistory> histories);

        void deleteKeyword(String keyword);
    }
}
