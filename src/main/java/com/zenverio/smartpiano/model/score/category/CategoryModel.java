/*
 * Root of the category response. JSON key level holds the level filter items, and key first holds
 * the top-level categories.
 */
package com.zenverio.smartpiano.model.score.category;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.FilterItem;

import java.util.List;

public class CategoryModel {

    @SerializedName("level")
    public List<FilterItem> levelFilters;

    @SerializedName("first")
    public List<Category> categoryFilters;
}
