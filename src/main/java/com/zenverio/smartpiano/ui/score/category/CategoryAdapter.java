/*
 * Feeds a RecyclerView with one row per filter section, each row a holder built by
 * CategoryFilterViewHolder.create with the listener current at creation time, so setFilterListener
 * should run before the first layout or early rows keep a null listener. Binding clears a recycled
 * holder before rebinding it, so tabs and tab listeners from its previous section do not
 * accumulate.
 */
package com.zenverio.smartpiano.ui.score.category;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.filter.category.FilterSection;
import com.zenverio.smartpiano.ui.score.category.filter.CategoryFilterView;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryFilterViewHolder> {
    private CategoryFilterView.FilterSelectionListener filterListener;
    /**
     * Shared by every row and forwarded to analytics when a tag in a non-level row is picked.
     */
    private String categoryName;
    private List<FilterSection> items = new ArrayList<>();

    @Override
    public CategoryFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CategoryFilterViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Replaces all rows: with secondTags [A, B] and non-null levels the list becomes A, B, level;
     * a null argument contributes nothing, so both null leaves the adapter empty.
     */
    public void setData(List<FilterSection> secondTags,
                               List<FilterItem> levels, String category) {
        categoryName = category;
        items.clear();
        if (secondTags != null) {
            items.addAll(secondTags);
        }

        // difficulty levels are shown as one more section after the tag sections
        if (levels != null) {
            items.add(new FilterSection("level", levels));
        }
        notifyDataSetChanged();
    }

    public void setFilterListener(CategoryFilterView.FilterSelectionListener listener) {
        filterListener = listener;
    }

    public CategoryFilterViewHolder createHolder(ViewGroup parent, int viewType) {
        return CategoryFilterViewHolder.create(parent, filterListener);
    }

    public void bindHolder(CategoryFilterViewHolder holder, int position) {
        holder.clear();
        holder.bind(items.get(position), categoryName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
