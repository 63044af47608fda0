/*
 * Named group of filter items inside a category. It is filled from the JSON keys name and list, or
 * built directly through the two-argument constructor.
 */
package com.zenverio.smartpiano.model.score.category;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.FilterItem;

import java.util.List;

public class Filter {

    @SerializedName("name")
    public String name;

    @SerializedName("list")
    public List<FilterItem> filterItems;

    /**
     * With this constructor, both fields stay null until they are assigned.
     */
    public Filter() {

    }

    public Filter(String name, List<FilterItem> filterItems) {
        this.name = name;
        this.filterItems = filterItems;
    }

    @Override
    public String toString() {
        return "Filter{" +
                ", name=" + name +
                ", filterItems=" + filterItems +
                '}';
    }
}
