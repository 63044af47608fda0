/*
 * Adds a difficulty filter bar above the list as soon as the base view is created, and passes each
 * selection to the subclass through onFilterSelected. Empty results show a no-search-result icon
 * and text.
 */
package com.zenverio.smartpiano.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.course.filter.FilterViewWrapper;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;

public abstract class FilterLceRecyclerFragment extends LceRecyclerFragment {
    protected FilterViewWrapper filterView;
    protected int selectedFilter = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run after super.onCreateView, because addTopView uses the container that the base
        // binding sets.
        initFilterView();
        return view;
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_search_result;
    }

    @Override
    protected int getExceptionTextRes() {
        // Returning a real resource instead of -1 means the base never falls back to
        // getExceptionText here.
        return R.string.no_search_result;
    }

    private void initFilterView() {
        filterView = new FilterViewWrapper(getActivity());
        filterView.setFilterName(getString(R.string.course_difficulty));
        filterView.setItemSelectListener(this::onFilterSelected);
        addTopView(filterView);
    }

    protected abstract void onFilterSelected(SelectableFilterTag tag);
}
