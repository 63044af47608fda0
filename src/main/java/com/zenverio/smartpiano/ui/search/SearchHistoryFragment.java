/*
 * Shows the search start page as a list with one hot-keyword row and one saved-history row, filled
 * by the presenter through showKeywords and showRecords. The presenter is attached in onAttach and
 * detached in onDetach. The parent fragment is taken as the SearchListener that the adapter hands
 * to its rows. onKeywordSelected asks the presenter to delete that keyword. onClearAll sends the
 * adapter's current history list to the presenter, and onHistoryCleared then empties the shown
 * list.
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
import com.zenverio.smartpiano.db.searchhistory.SearchHistory;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.mvp.search.HistoryContract;
import com.zenverio.smartpiano.mvp.search.SearchHistoryPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryFragment extends LceRecyclerFragment implements HistoryContract.View2, SearchHistoryViewHolder.SearchHistoryListener {

    /**
     * Both fields are filled from outside by SearchHistoryFragment_MembersInjector, which assigns
     * these package-private fields directly.
     */
    SearchHistoryPresenter presenter;
    SearchSectionAdapter adapter;

    private SearchListener parentListener;
    private List<SearchHistory> historyList;

    public static SearchHistoryFragment newInstance() {
        Bundle args = new Bundle();
        com.zenverio.smartpiano.ui.search.SearchHistoryFragment fragment = new com.zenverio.smartpiano.ui.search.SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
        // The cast requires the parent fragment to implement SearchListener, or a
        // ClassCastException is thrown; with no parent fragment the listener is simply null.
        parentListener = (SearchListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
        parentListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        historyList = new ArrayList<>();
        // The adapter hands these listeners to row holders when it creates them, so they must be
        // in place before those rows are built.
        adapter.setHistoryListener(parentListener);
        adapter.setSearchHistoryListener(this);
        refreshContent();


        // On tablets both sides get the horizontal margin, and the two-column grid from
        // createLayoutManager puts the hot-keyword row and the history row side by side.
        if (DeviceUtil.isTablet()) {
            setMargins(getActivity().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), getActivity().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the history each time the fragment is shown again, so changes made while it was
        // hidden appear.
        if (!hidden) {
            presenter.loadRecords();
        }
    }

    @Override
    protected void initView() {
        // loadData and loadMore are empty, so this is the only initial load: the hot keywords first,
        // then the history.
        presenter.loadHotSearch(false);
        presenter.loadRecords();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return DeviceUtil.isTablet() ? new GridLayoutManager(getActivity(), 2) : new LinearLayoutManager(getActivity());
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showKeywords(List<String> list) {
        adapter.setHotKeywords(list);
    }

    @Override
    public void showRecords(List<SearchHistory> list) {
        // Keeps the presenter's list as historyList, the same object the adapter now holds, so
        // onHistoryCleared empties exactly what the adapter shows.
        historyList = list;
        adapter.setHistory(historyList);
    }

    @Override
    public void onHistoryCleared() {
        historyList.clear();
        adapter.setHistory(historyList);
    }

    @Override
    public void onKeywordSelected(String keyword) {
        // Only deletes the stored keyword. This method does not start a search.
        presenter.deleteKeyword(keyword);
    }

    @Override
    public void onClearAll() {
        List<SearchHistory> list = adapter.getHistory();
        // An empty history sends nothing to the presenter.
        if (list.size() > 0) {
            presenter.clearRecords(list);
        }
    }
}
