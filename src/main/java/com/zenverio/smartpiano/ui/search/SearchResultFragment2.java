/*
 * Shows collection search results for a keyword. search stores the keyword, clears
 * FavoriteCollectionAdapter and asks SongSearchPresenter for results, which come back through
 * showSongs and are appended to the adapter. The presenter is attached in onAttach and detached in
 * onDetach, and loadData and loadMore restart or extend the current result list.
 */
package com.zenverio.smartpiano.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.search.SearchContract;
import com.zenverio.smartpiano.mvp.search.SongSearchPresenter;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

import java.util.List;

public class SearchResultFragment2 extends LceRecyclerFragment implements SearchContract.View2, SearchPage {

    SongSearchPresenter presenter;
    FavoriteCollectionAdapter favoriteAdapter;

    private String keyword;

    public static SearchResultFragment2 newInstance() {
        Bundle args = new Bundle();
        com.zenverio.smartpiano.ui.search.SearchResultFragment2 fragment = new com.zenverio.smartpiano.ui.search.SearchResultFragment2();
        fragment.setArguments(args);
        return fragment;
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
    protected void initView() {

    }

    @Override
    protected void loadData() {
        showLoading();
        // showSongs only appends, so the adapter is emptied first to keep old results out of the
        // refreshed list.
        favoriteAdapter.clear();
        presenter.refresh();
    }

    @Override
    protected void loadMore() {
        presenter.loadMore();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return favoriteAdapter;
    }

    @Override
    public void search(String keyword) {
        showLoading();
        favoriteAdapter.clear();
        // Kept for the empty-result message built in getExceptionText.
        this.keyword = keyword;
        presenter.search(keyword, true);
    }

    @Override
    public void showSongs(List<SongItem> items) {
        favoriteAdapter.addItems(items);
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_search_result;
    }

    @Override
    protected String getExceptionText() {
        // Before any search the keyword is null, so the message is formatted with an empty string
        // instead.
        return getString(R.string.no_search_result_with_keyword, keyword == null ? "" : keyword);
    }
}
