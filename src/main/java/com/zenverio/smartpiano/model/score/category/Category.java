/*
 * Top-level score category from Gson, holding an id, a name and its secondary filters. equals and
 * hashCode compare all three fields, so categories match by value.
 */
package com.zenverio.smartpiano.model.score.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("secondary")
    public List<Filter> filters;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // This is an exact class comparison rather than instanceof, so an instance of a subclass
        // never equals a Category.
        if (o == null || Category.class != o.getClass()) return false;

        Category category = (Category) o;

        if (id != category.id) return false;

        if (name != null ? !name.equals(category.name) : category.name != null) return false;

        // Null filters equal only null filters. Otherwise List.equals compares the two lists
        // element by element, in order.
        if (filters == null) {
            return category.filters == null;
        }

        return filters.equals(category.filters);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same three fields that equals uses, with 0
        // for a null name or list.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        return result;
    }
}
