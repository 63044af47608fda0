/*
 * Shows collection search results in a recycler screen with loading, content and error states.
 * search stores the keyword, clears the list and asks the presenter for the first page; loadMore
 * requests the next page, and loadData runs the search again from the top. Results arrive through
 * collectionsLoaded and are appended to the injected adapter, and the presenter is bound to this
 * view between onAttach and onDetach.
 */
package com.zenverio.smartpiano.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.mvp.search.SearchCollectionContract;
import com.zenverio.smartpiano.mvp.search.SearchCollectionPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

import java.util.List;

import javax.inject.Inject;

public class SearchCollectionFragment extends LceRecyclerFragment implements Searchable, SearchCollectionContract.View {

  @Inject
  SearchCollectionPresenter presenter;

  @Inject
  FavoriteCollectionAdapter adapter;

  private String keyword;

  public static SearchCollectionFragment newInstance() {
    Bundle args = new Bundle();
    SearchCollectionFragment fragment = new SearchCollectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected RecyclerView.Adapter createAdapter() {
    return adapter;
  }

  @Override
  public void collectionsLoaded(List<CollectionModel> collectionModelList) {
    adapter.addItems(collectionModelList);
  }

  @Override
  protected String getExceptionText() {
    // Uses the last searched keyword; before any search there is none, and none is shown.
    return getString(R.string.no_search_result_with_keyword, keyword == null ? "" : keyword);
  }

  @Override
  protected int getExceptionIconRes() {
    return R.drawable.ic_no_search_result;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void loadMore() {
    presenter.loadNextPage();
  }

  @Override
  protected void loadData() {
    // Scrolls up and empties the list before refreshing, so the new first page does not appear
    // under old rows.
    contentView.scrollToTop();
    adapter.clear();
    presenter.refreshSearch();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    presenter.attachView(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @Override
  public void search(String keyword) {
    contentView.scrollToTop();
    adapter.clear();
    // The keyword is saved before the request, so getExceptionText can quote it if nothing is
    // found.
    this.keyword = keyword;
    presenter.search(keyword, true);
  }
}
