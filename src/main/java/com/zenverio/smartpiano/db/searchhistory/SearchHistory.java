/*
 * Holds one search entry: the searched text and when it was recorded.
 */
package com.zenverio.smartpiano.db.searchhistory;

public class SearchHistory {
    public String name;

    public long createdTime;

    public SearchHistory(String name, long createdTime) {
        this.name = name;
        this.createdTime = createdTime;
    }
}
