/*
 * Mutable row holding a name and a createdTime that the history listing sorts by.
 */
package com.zenverio.smartpiano.db.search;

public class SearchHistory {

    public String name;

    public long createdTime;

    public SearchHistory(String name, long createdTime) {
        this.name = name;
        this.createdTime = createdTime;
    }
}
