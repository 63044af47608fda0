/*
 * Wraps each FilterItem in a SelectableFilterTag, so the selection is kept in the adapter. It
 * binds each wrapper to a text row whose selected state follows the tag, and it reports taps to
 * the listener by adapter position. setItems selects the first row but leaves the refresh to the
 * caller. selectItem moves the selection and refreshes the list itself. Tapping a row does not
 * select it, so a listener that wants the highlight to move calls selectItem.
 */
package com.zenverio.smartpiano.ui.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a drop-down list of filter items; the selected row is kept here, not in the model.
 */
public class DropDownListAdapter extends RecyclerView.Adapter<DropDownListAdapter.ItemViewHolder> {

    private final Context context;
    /**
     * Index i here is adapter position i, and setItems rebuilds the list on each call.
     */
    private final List<SelectableFilterTag> items = new ArrayList<>();
    private OnItemClickListener listener;

    public DropDownListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SelectableFilterTag getItem(int position) {
        return items.get(position);
    }

    /**
     * Selects only position and clears the rest.
     */
    public void selectItem(int position) {
        // Every row is visited, so at most one stays selected. A position outside 0 to size-1,
        // e.g. -1, leaves no row selected.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all items and selects the first one; the caller notifies the change.
     */
    public void setItems(List<FilterItem> items) {
        this.items.clear();
        // Only index 0 starts as selected, and an empty list leaves no rows and no selection.
        for (int i = 0; i < items.size(); i++) {
            this.items.add(new SelectableFilterTag(items.get(i), i == 0));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.textview_dropdown_more, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SelectableFilterTag tag = items.get(position);
        holder.nameView.setText(tag.name);
        // The view's selected state lets state-list styling in the row layout show which row is
        // chosen.
        holder.nameView.setSelected(tag.isSelected());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView nameView;

        ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_filter_level);
            // The click listener is attached to the name view, not to itemView.
            nameView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout change is
            // pending, and that value is passed on unchanged.
            if (listener != null) {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
