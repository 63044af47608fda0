/*
 * Backs a list of exactly two rows: position 0 shows the hot keywords, and position 1 shows the
 * whole search history inside one holder. Each setter swaps in a new list and refreshes only its
 * own row. The two listeners are passed to the holders when they are created.
 */
package com.zenverio.smartpiano.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.db.searchhistory.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SearchListener listener;
    private SearchHistoryViewHolder.SearchHistoryListener historyListener;
    private List<String> hotKeywords = new ArrayList<>();
    private List<SearchHistory> history = new ArrayList<>();

    public void setHistoryListener(SearchListener listener) {
        this.listener = listener;
    }

    public void setSearchHistoryListener(SearchHistoryViewHolder.SearchHistoryListener listener) {
        this.historyListener = listener;
    }

    public void setHotKeywords(List<String> list) {
        this.hotKeywords = list;
        // Only row 0 is redrawn; the history row is left alone.
        notifyItemChanged(0);
    }

    public void setHistory(List<SearchHistory> list) {
        this.history = list;
        notifyItemChanged(1);
    }

    public List<SearchHistory> getHistory() {
        // Returns the field itself rather than a copy, so callers see and can change the list the
        // adapter binds.
        return history;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only yields 0 or 1, so the default branch is not reached.
        switch (viewType) {
            case 0:
                viewHolder = HotSearchViewHolder.create(parent, listener);
                break;

            case 1:
                viewHolder = SearchHistoryViewHolder.create(parent, listener, historyListener);
                break;

            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((HotSearchViewHolder) holder).bindKeywords(hotKeywords);
                break;

            case 1:
                ((SearchHistoryViewHolder) holder).bindHistory(history);
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0; position 1, the only other position allowed by getItemCount,
        // maps to type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
