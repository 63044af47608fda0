// Stand-in for SectioningAdapter of zakariya's stickyheaders library (org.zakariya.stickyheaders, not served).
// A RecyclerView adapter over sections: each section is an optional header row followed by its item rows.
// The subclass describes sections (counts, header presence, view types) and creates/binds the holders.
// Footers are not laid out by this stand-in.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** One adapter row: its section, its index within the section (-1 for the header). */
    private static class Row {
        final int section;
        final int item;

        Row(int section, int item) {
            this.section = section;
            this.item = item;
        }
    }

    private List<Row> rows;

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int totalPosition) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int totalPosition) {
    }

    public void notifyAllSectionsDataSetChanged() {
        rows = null;
        notifyDataSetChanged();
    }

    private List<Row> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            for (int s = 0; s < getNumberOfSections(); s++) {
                if (doesSectionHaveHeader(s)) {
                    rows.add(new Row(s, -1));
                }
                for (int i = 0; i < getNumberOfItemsInSection(s); i++) {
                    rows.add(new Row(s, i));
                }
            }
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    // The view type packs the row kind in the low bit and the subclass's user type above it.
    @Override
    public int getItemViewType(int position) {
        Row row = rows().get(position);
        if (row.item < 0) {
            return getSectionHeaderUserType(row.section) << 1 | TYPE_HEADER;
        }
        return getSectionItemUserType(row.section, row.item) << 1 | TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((viewType & 1) == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType >> 1);
        }
        return onCreateItemViewHolder(parent, viewType >> 1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Row row = rows().get(position);
        if (row.item < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, row.section, position);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, row.section, row.item, position);
        }
    }
}
