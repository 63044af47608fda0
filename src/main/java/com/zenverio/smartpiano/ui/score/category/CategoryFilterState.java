/*
 * Records filter choices as filter-type to tag-id maps, first-level and second-level kept apart,
 * and turns them into the comma-separated id string used for list requests. Choosing again for the
 * same filter type overwrites its earlier id.
 */
package com.zenverio.smartpiano.ui.score.category;

import java.util.HashMap;
import java.util.Map;

public class CategoryFilterState {
    private Map<String, Integer> firstFilters = new HashMap<>();
    private Map<String, Map<String, Integer>> secondFilterGroup = new HashMap<>();
    private Map<String, Integer> secondFilters = new HashMap<>();

    private boolean firstChanged = false;
    public boolean secondChanged = false;

    public void setFirstFilter(String filterType, int tagId) {
        firstFilters.put(filterType, tagId);
        firstChanged = true;
    }

    public void setSecondFilter(String filterType, int tagId) {
        secondFilters.put(filterType, tagId);
        // getSelectedIds reads the second-level map only through this "secondFilter" entry, so
        // that entry is missing until this method first runs.
        secondFilterGroup.put("secondFilter", secondFilters);
        secondChanged = true;
    }

    public void clearSecondFilters() {
        secondFilters.clear();
    }

    public Map<String, Integer> getFirstFilters() {
        return firstFilters;
    }

    // comma-separated ids of all selected filters, empty when nothing was selected
    public String getSelectedIds() {
        String ids = "";
        if (!firstChanged && !secondChanged) return ids;

        StringBuilder builder = new StringBuilder();
        for (Integer i : firstFilters.values()) {
            builder.append(i + ",");
        }

        Map<String, Integer> secondGroup = secondFilterGroup.get("secondFilter");
        if (secondGroup != null && !secondGroup.isEmpty()) {
            for (Integer i : secondGroup.values()) {
                builder.append(i + ",");
            }
        }

        if (builder.length() == 0) return ids;

        // Cuts the trailing comma: first {key: 3} plus second {level: 7} builds "3,7," and returns
        // "3,7"; ids within one map follow HashMap order.
        ids = builder.substring(0, builder.lastIndexOf(","));
        return ids;
    }
}
