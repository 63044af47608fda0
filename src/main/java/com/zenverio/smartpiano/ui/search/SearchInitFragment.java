/*
 * Drives the screen shown before a search. When the view is set up, it loads hot keywords and
 * history through the presenter into a two-row adapter, and it reloads history whenever the
 * fragment is shown again. Keyword clicks go to the parent fragment, which must implement
 * SearchListener, while history deletions and clear-all come back here and are forwarded to the
 * presenter. Tablets get a two-column grid with horizontal margins; phones get a single column.
 */
package com.zenverio.smartpiano.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.search.SearchHistory;
import com.zenverio.smartpiano.mvp.search.SearchInitContract;
import com.zenverio.smartpiano.mvp.search.SearchInitPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchInitFragment extends LceRecyclerFragment implements SearchInitContract.View, SearchHistoryViewHolder.SearchHistoryListener {

  @Inject
  SearchInitPresenter presenter;
  @Inject
  SearchInitAdapter adapter;

  private SearchListener keywordClickListener;
  private List<SearchHistory> searchHistories;

  public static SearchInitFragment newInstance() {
    Bundle args = new Bundle();
    SearchInitFragment fragment = new SearchInitFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected RecyclerView.Adapter createAdapter() {
    return adapter;
  }

  @Override
  public void onClearAll() {
    // Reads the list the adapter last received and skips the presenter call when it is empty.
    List<SearchHistory> searchHistories = adapter.getSearchHistories();
    if (searchHistories.size() > 0) {
      presenter.clearAllHistory(searchHistories);
    }
  }

  @Override
  public void clearAllSuccess() {
    // Empties the held list and passes it back, so the adapter redraws the history row with no
    // entries.
    searchHistories.clear();
    adapter.setSearchHistories(searchHistories);
  }

  @Override
  public void onKeywordSelected(String keyword) {
    // Selecting a history keyword here only forwards it to the presenter's deleteKeyword.
    presenter.deleteKeyword(keyword);
  }

  @Override
  protected RecyclerView.ItemDecoration createItemDecoration() {
    return null;
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {

    if (DeviceUtil.isTablet()) {
      return new GridLayoutManager(getActivity(), 2);
    } else {
      return new LinearLayoutManager(getActivity());
    }
  }

  @Override
  protected void initView() {
    presenter.loadHotSearch(false);
    presenter.loadSearchHistory();
  }

  @Override
  protected void loadMore() {

  }

  @Override
  protected void loadData() {

  }

  @Override
  public void keywordsLoaded(List<String> hotSearches) {
    adapter.setHotSearches(hotSearches);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    presenter.attachView(this);
    // Casts the parent fragment, so a parent that is not a SearchListener throws
    // ClassCastException, and a null parent leaves the listener null.
    keywordClickListener = (SearchListener) getParentFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View result = super.onCreateView(inflater, container, savedInstanceState);

    // Starts with an empty list, so clearAllSuccess has a list to clear before history first
    // loads.
    searchHistories = new ArrayList<>();
    // Listeners must reach the adapter before its rows are created, since view holders take them
    // only at creation.
    adapter.setKeywordClickListener(keywordClickListener);
    adapter.setKeywordDeleteCallback(this);
    refreshContent();

    if (DeviceUtil.isTablet()) {
      setMargins(getActivity().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
          getActivity().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
    }

    return result;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    presenter.detachView();
    keywordClickListener = null;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    if (!hidden) {
      presenter.loadSearchHistory();
    }
  }

  @Override
  public void searchHistoryLoaded(List<SearchHistory> searchHistories) {
    this.searchHistories = searchHistories;
    adapter.setSearchHistories(searchHistories);
  }
}
