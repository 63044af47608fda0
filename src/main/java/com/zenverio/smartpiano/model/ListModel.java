/*
 * Wraps one page of Gson-parsed items with a flag telling whether another page follows.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListModel<T> {
    @SerializedName("list")
    public List<T> dataList;
    @SerializedName("has_next")
    public boolean hasNext;

    /**
     * A response without a "list" key leaves dataList null, and this call then throws
     * NullPointerException.
     */
    public boolean isEmpty() {
        return dataList.isEmpty();
    }
}
