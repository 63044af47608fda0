/*
 * Contract for search-history storage: load every row lazily as a Single, insert one row, delete
 * one row, or delete a list of rows.
 */
package com.zenverio.smartpiano.db.search;

import io.reactivex.Single;

import java.util.List;

public interface SearchHistoryDao {

    Single<List<SearchHistory>> loadAllHistory();

    long insert(SearchHistory searchHistory);

    int delete(SearchHistory searchHistory);

    int clearAll(List<SearchHistory> history);
}
