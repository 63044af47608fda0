/*
 * Feeds a RecyclerView with one row per filter group, where each row is bound to its Filter and
 * the current order type. The group list is rebuilt wholesale by setFiltersAndLevel, which can
 * append a synthetic "level" group. Selection events flow out through a listener handed to each
 * holder when it is created.
 */
package com.zenverio.smartpiano.ui.score.category;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.score.category.Filter;
import com.zenverio.smartpiano.ui.score.category.filter.CategoryFilterView;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterViewHolder> {

    /**
     * Second level filters data.
     */
    private List<Filter> filters;

    /**
     * Handed to each holder in onCreateViewHolder, so it must be set before the list first lays
     * out rows.
     */
    private CategoryFilterView.OnFilterSelectedListener filterSelectedListener;

    /**
     * Passed to every bind so rows know the active sort order; stays null until setFiltersAndLevel
     * runs.
     */
    private String orderType;

    public CategoryFilterAdapter() {
        this.filters = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(CategoryFilterViewHolder holder, int position) {
        // Clears the reused holder first, then binds the filter at this position together with the
        // current order type.
        holder.clear();
        holder.bind(filters.get(position), orderType);
    }

    /**
     * Replaces all groups: null lists are skipped, and levels become one extra "level" group at
     * the end, so 3 filters plus levels give 4 rows and two nulls give 0.
     */
    public void setFiltersAndLevel(List<Filter> mFilters, List<FilterItem> levels, String orderType) {
        this.orderType = orderType;
        filters.clear();
        if (mFilters != null) {
            filters.addAll(mFilters);
        }
        if (levels != null) {
            filters.add(new Filter("level", levels));
        }
        notifyDataSetChanged();
    }

    @Override
    public CategoryFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CategoryFilterViewHolder.create(parent, filterSelectedListener);
    }

    /**
     * Only holders created after this call get the new listener, since it is passed along in
     * onCreateViewHolder.
     */
    public void setOnFilterSelectedListener(CategoryFilterView.OnFilterSelectedListener listener) {
        filterSelectedListener = listener;
    }
}
