/*
 * Gson target grouping the top-level filter categories under first and the level filter items
 * under level.
 */
package com.zenverio.smartpiano.model.filter.category;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.FilterItem;

import java.util.List;

public class FilterGroup {
    @SerializedName("first") public List<FilterCategory> first;
    @SerializedName("level") public List<FilterItem> level;
}
