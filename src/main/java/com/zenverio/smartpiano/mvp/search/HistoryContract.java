package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.searchhistory.SearchHistory;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface HistoryContract {
    /**
     * View for search history. showKeywords gets the tags from getHotSearch. showRecords gets the
     * stored SearchHistory entries.
     */
    interface View2 extends MvpView {

        void showKeywords(List<String> tags);

        void showRecords(List<SearchHistory> keywords);

        void onHistoryCleared();
    }
}
