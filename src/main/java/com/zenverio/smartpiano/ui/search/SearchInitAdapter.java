/*
 * Lays out the search start page as exactly two rows: row 0 holds hot-search keywords and row 1
 * holds search history. Each setter swaps in a new list and refreshes only its own row. Both view
 * holders share the keyword click listener, and the history row also gets the delete callback.
 * Listeners must be set before the rows are created, because they are handed over only at
 * creation.
 */
package com.zenverio.smartpiano.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.db.search.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchInitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int TYPE_HOT_SEARCH = 0;
  public static final int TYPE_SEARCH_HISTORY = 1;

  private List<String> hotSearches = new ArrayList<>();
  private List<SearchHistory> searchHistories = new ArrayList<>();
  private SearchListener keywordClickListener;
  private SearchHistoryViewHolder.SearchHistoryListener keywordDeleteCallback;

  public List<SearchHistory> getSearchHistories() {
    return searchHistories;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    switch (getItemViewType(position)) {
      case TYPE_HOT_SEARCH:
        ((HotSearchViewHolder) holder).bindKeywords(hotSearches);
        break;

      case TYPE_SEARCH_HISTORY:
        ((SearchHistoryViewHolder) holder).bindHistory(searchHistories);
        break;

      default:
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {

    // Position and type coincide: 0 is hot search, and every other position, which with two rows
    // means only 1, is history.
    if (position == 0) {
      return TYPE_HOT_SEARCH;
    } else {
      return TYPE_SEARCH_HISTORY;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    switch (viewType) {
      case TYPE_HOT_SEARCH:
        return HotSearchViewHolder.create(parent, keywordClickListener);

      case TYPE_SEARCH_HISTORY:
        return SearchHistoryViewHolder.create(parent, keywordClickListener, keywordDeleteCallback);
    }

    return null;
  }

  public void setHotSearches(List<String> hotSearches) {
    this.hotSearches = hotSearches;
    // The type constant doubles as the row position, so this refreshes row 0 only.
    notifyItemChanged(TYPE_HOT_SEARCH);
  }

  public void setKeywordClickListener(SearchListener keywordClickListener) {
    this.keywordClickListener = keywordClickListener;
  }

  public void setKeywordDeleteCallback(SearchHistoryViewHolder.SearchHistoryListener keywordDeleteCallback) {
    this.keywordDeleteCallback = keywordDeleteCallback;
  }

  public void setSearchHistories(List<SearchHistory> searchHistories) {
    this.searchHistories = searchHistories;
    notifyItemChanged(TYPE_SEARCH_HISTORY);
  }

  @Override
  public int getItemCount() {
    return 2;
  }
}
