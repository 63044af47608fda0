/*
 * An id and name pair that Gson parses or a caller builds directly, with value equality so filter
 * choices can be compared and used as hash keys.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class FilterItem {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    public FilterItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Names are compared null-safely, so two items with the same id and both names null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItem)) return false;

        FilterItem that = (FilterItem) o;

        if (id != that.id) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // Matches equals. For example, id 2 with a null name hashes to 2*31+0 = 62.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FilterItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
