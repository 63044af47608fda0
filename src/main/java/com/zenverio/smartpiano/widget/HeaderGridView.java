/*
 * Wraps the caller's adapter in HeaderAdapter, which puts header slots in front of the caller's
 * items and shifts every later position back by their number. Each header sits in a
 * FullWidthLayout that measures itself to the grid's inner width, so it spans every column. Its
 * row is filled with invisible views of the same height. Positions below headerSlots() belong to
 * headers; the rest go to the wrapped adapter.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView that can show header views above its items, each header across the full width. A
 * header takes one whole row of positions: its own and (columns - 1) empty ones after it.
 */
public class HeaderGridView extends GridView {

    /**
     * One added header: its wrapper view, the object getItem returns for it, and whether its first
     * slot can be clicked.
     */
    private static final class Header {
        View view;
        Object data;
        boolean isSelectable;
    }

    /**
     * Kept in order of addition; header i owns slots i*columns() through i*columns()+columns()-1.
     */
    private final List<Header> headers = new ArrayList<>();
    private HeaderAdapter headerAdapter;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before setAdapter.
     */
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        // The wrapper, not v itself, is what the grid lays out, so its measure can widen v past
        // one column.
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        Header header = new Header();
        header.view = container;
        header.data = data;
        header.isSelectable = isSelectable;
        headers.add(header);
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter leaves no header adapter, so headers added after that just wait for the
        // next setAdapter.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    /**
     * A count of zero or less is treated as one column, so the slot arithmetic never divides by
     * zero.
     */
    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the grid's width minus its padding but keeps the mode the grid passed in, so
            // the header is as wide as all columns together.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
                    heightMeasureSpec);
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Changes in the wrapped adapter are passed on, so the grid sees the shifted positions
            // too.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        /**
         * For example, 2 headers in 3 columns take 6 slots, and the caller's item 0 is at position
         * 6.
         */
        private int headerSlots() {
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerSlots() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            if (position < headerSlots()) {
                // With 3 columns, position 3 returns header 1's data and position 4 (4 % 3 = 1) is
                // a filler and returns null.
                return position % columns() == 0 ? headers.get(position / columns()).data : null;
            }
            return adapter.getItem(position - headerSlots());
        }

        @Override
        public long getItemId(int position) {
            // Header and filler slots have no id of their own.
            return position < headerSlots() ? -1 : adapter.getItemId(position - headerSlots());
        }

        @Override
        public boolean isEnabled(int position) {
            if (position < headerSlots()) {
                // Filler slots are never enabled; a header's own slot is enabled only if it was
                // added as selectable.
                return position % columns() == 0 && headers.get(position / columns()).isSelectable;
            }
            return adapter.isEnabled(position - headerSlots());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because header and filler slots can be disabled, so the grid must ask
            // isEnabled for each position.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            // The extra type keeps the count above the wrapped adapter's own types, while header
            // slots report IGNORE_ITEM_VIEW_TYPE so their views are not recycled.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < headerSlots() ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - headerSlots());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headerSlots()) {
                Header header = headers.get(position / columns());
                if (position % columns() == 0) {
                    return header.view;
                }
                // A new filler is built on each call; its minimum height copies the header's
                // current height, which is still 0 before the header has been laid out.
                View empty = new View(parent.getContext());
                empty.setVisibility(View.INVISIBLE);
                empty.setMinimumHeight(header.view.getHeight());
                return empty;
            }
            return adapter.getView(position - headerSlots(), convertView, parent);
        }
    }
}
