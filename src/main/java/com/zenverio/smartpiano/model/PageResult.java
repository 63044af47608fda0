/*
 * One page of results parsed by Gson: the items of type T and a has_next flag.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageResult<T> {
    @SerializedName("has_next") public boolean hasNext;
    @SerializedName("list") public List<T> list;

    /**
     * Calls isEmpty on list directly, so list must be non-null.
     */
    public boolean isListEmpty() {
        return list.isEmpty();
    }
}
