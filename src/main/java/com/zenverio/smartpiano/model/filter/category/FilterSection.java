/*
 * Named list of FilterItem entries forming one section inside a FilterCategory.
 */
package com.zenverio.smartpiano.model.filter.category;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.FilterItem;

import java.util.List;

public class FilterSection {
    @SerializedName("name")
    public String name;

    @SerializedName("list")
    public List<FilterItem> list;

    /**
     * The no-argument constructor lets Gson create instances and fill the fields from JSON.
     */
    public FilterSection() {}

    /**
     * Stores the given list reference as it is.
     */
    public FilterSection(String name, List<FilterItem> list) {
        this.name = name;
        this.list = list;
    }

    @Override
    public String toString() {
        return "Filter{" +
                ", name=" + name +
                ", filterItems=" + list +
                '}';
    }
}
