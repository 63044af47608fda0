package com.zenverio.smartpiano.db.searchhistory;

import io.reactivex.o;

import java.util.List;

/**
 * Deletes match on name alone, so entries with equal names go together.
 */
public interface SearchHistoryDao {
    long insert(SearchHistory searchHistory);

    int delete(SearchHistory searchHistory);

    int deleteAll(List<SearchHistory> histories);

    o<List<SearchHistory>> getAll();
}
