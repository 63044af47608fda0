/*
 * Top-level filter category with an id, a name and its list of FilterSection entries, compared by
 * value.
 */
package com.zenverio.smartpiano.model.filter.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterCategory {
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
    @SerializedName("secondary") public List<FilterSection> secondary;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a subclass instance never equals a FilterCategory.
        // FilterSection keeps Object equality, so secondary lists match only when they hold the
        // same section objects or are both null.
        if (o == null || getClass() != o.getClass()) return false;

        FilterCategory that = (FilterCategory) o;

        return id == that.id && (name != null ? name.equals(that.name) : that.name == null) && (secondary != null
                ? secondary.equals(that.secondary) : that.secondary == null);

    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (secondary != null ? secondary.hashCode() : 0);
        return result;
    }
}
