/*
 * Adds saving, deleting one or several, and reading all search entries to the inherited interface.
 */
package com.zenverio.smartpiano.db.searchhistory;

import io.reactivex.Single;

import java.util.List;

public interface SearchHistoryDao extends com.zenverio.smartpiano.db.search.SearchHistoryDao {
    long insert(SearchHistory searchHistory);

    int delete(SearchHistory searchHistory);

    int deleteAll(List<SearchHistory> histories);

    Single<List<SearchHistory>> getAll();
}
