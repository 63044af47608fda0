/*
 * A filter widget laid out as a name label beside a horizontally scrolling row of options.
 * setItems wraps each FilterItem in a SelectableFilterTag and marks the first one selected. A tap
 * on a row goes from the view holder to the adapter's click listener. That listener marks only
 * that tag selected, redraws the rows and passes the tag to the item select listener.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HorizontalFilterView extends BaseFilterView {

    @BindView(R.id.tv_filter_name)
    TextView filterName;
    @BindView(R.id.rv_filter_items)
    RecyclerView filterItemsView;

    private FilterItemAdapter adapter;

    public HorizontalFilterView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        inflate(getContext(), R.layout.view_horizontal_filter, this);
        ButterKnife.bind(this);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        filterItemsView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        filterItemsView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_horizontal_filter));

        adapter = new FilterItemAdapter();
        // The selection is updated before the listener is told, so the listener receives a tag
        // that is already flagged as selected.
        adapter.setOnItemClickListener(position -> {
                adapter.selectItem(position);
                itemSelectListener.onItemSelected(adapter.getItem(position));
        });
        filterItemsView.setAdapter(adapter);
    }

    @Override
    public void setTabName(String tabName) {

    }

    @Override
    public void setFilterName(String name) {
        filterName.setText(name);
    }

    @Override
    public void setItems(List<FilterItem> items) {
        adapter.setItems(items);
    }

    public static class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder> {

        /**
         * The adapter keeps its own list of wrapped tags, rebuilt on each setItems call.
         */
        private List<SelectableFilterTag> items = new ArrayList<>();

        private OnItemClickListener listener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public SelectableFilterTag getItem(int position) {
            return items.get(position);
        }

        /**
         * With an in-range position, exactly one tag ends up selected; for example, position 2 of
         * 4 sets index 2 and clears 0, 1 and 3. An out-of-range position clears them all. The full
         * rebind redraws every row's state.
         */
        public void selectItem(int position) {
            for (int i = 0; i < items.size(); i++) {
                if (position == i) {
                    items.get(i).setSelected(true);
                } else {
                    items.get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Replaces all tags. Index 0 starts selected, so a fresh list shows its first option as
         * chosen, and an empty list leaves nothing selected.
         */
        void setItems(List<FilterItem> items) {
            this.items.clear();
            for (int i = 0; i < items.size(); i++) {
                this.items.add(new SelectableFilterTag(items.get(i), i == 0));
            }
            notifyDataSetChanged();
        }

        @Override
        public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder takes the listener the adapter holds at creation time, so
            // setOnItemClickListener must be called before any rows are created.
            return FilterItemViewHolder.create(parent, listener);
        }

        @Override
        public void onBindViewHolder(FilterItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class FilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.tv_filter_level)
            TextView levelView;

            private OnItemClickListener listener;

            /**
             * Inflates the row without attaching it to the parent; RecyclerView attaches it later.
             */
            public static FilterItemViewHolder create(ViewGroup parent, OnItemClickListener listener) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.textview_dropdown_more, parent, false);
                return new FilterItemViewHolder(view, listener);
            }

            private FilterItemViewHolder(View itemView, OnItemClickListener listener) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Clicks are caught on the text view, not on the whole row.
                levelView.setOnClickListener(this);
                this.listener = listener;
            }

            public void bind(SelectableFilterTag tag) {
                levelView.setText(tag.name);
                // The selected flag drives the text view's state-based look.
                levelView.setSelected(tag.isSelected());
            }

            @Override
            public void onClick(View view) {
                // The adapter position is NO_POSITION while a row is being removed or before
                // layout; clicks at such times are dropped.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(getAdapterPosition());
                }
            }
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }
    }
}
