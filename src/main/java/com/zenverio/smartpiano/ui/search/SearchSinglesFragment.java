/*
 * Shows single-song results for a keyword. search stores the keyword, clears SinglesAdapter and
 * asks SuggestPresenter, whose results arrive in showRecommendations and are appended with widened
 * names. The presenter is attached in onAttach and detached in onDetach, and loadData and loadMore
 * restart or extend the results.
 */
package com.zenverio.smartpiano.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.search.SuggestContract;
import com.zenverio.smartpiano.mvp.search.SuggestPresenter;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;

import java.util.List;

public class SearchSinglesFragment extends LceRecyclerFragment implements SuggestContract.View2, SearchPage {

    SuggestPresenter presenter;
    SinglesAdapter adapter;

    private String keyword;

    public static SearchSinglesFragment newInstance() {
        Bundle args = new Bundle();
        com.zenverio.smartpiano.ui.search.SearchSinglesFragment fragment = new com.zenverio.smartpiano.ui.search.SearchSinglesFragment();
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
        // addSingles appends, so clearing first stops a refresh from repeating earlier rows.
        adapter.clear();
        presenter.refresh();
    }

    @Override
    protected void loadMore() {
        presenter.loadMore();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void search(String keyword) {
        showLoading();
        adapter.clear();
        // Stored only for the empty-result message.
        this.keyword = keyword;
        presenter.search(keyword, true);
    }

    @Override
    public void showRecommendations(List<Song> list) {
        // The true flag makes holders created from now on widen the song name.
        adapter.addSingles(list, true);
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_search_result;
    }

    @Override
    protected String getExceptionText() {
        // With no search yet the keyword is null, and the message gets an empty string in its
        // place.
        return getString(R.string.no_search_result_with_keyword, keyword == null ? "" : keyword);
    }
}
