/*
 * Shows songs in a grid that a filter can narrow, with paging handled by LessonPagePresenter. The
 * lifecycle hooks attach and detach the fragment as the presenter's view, and initView asks for
 * the filters and the first page. The presenter calls back into showRecords to fill the filter bar
 * and into showItems to fill the adapter. The base class fields selectedFilter and isRefresh carry
 * the chosen filter and whether the next batch replaces the list or extends it.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.exercise.LessonPageContract;
import com.zenverio.smartpiano.mvp.exercise.LessonPagePresenter;
import com.zenverio.smartpiano.ui.FilterLceRecyclerFragment;
import com.zenverio.smartpiano.ui.widget.GridSpacingDecoration;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;

import java.util.List;

import javax.inject.Inject;

public class RushCategoryFragment extends FilterLceRecyclerFragment implements LessonPageContract.LessonPageView {
    @Inject
    LessonPagePresenter presenter;
    @Inject
    PictureSinglesAdapter adapter;

    public static RushCategoryFragment newInstance() {
        Bundle args = new Bundle();

        RushCategoryFragment rushCategoryFragment = new RushCategoryFragment();
        rushCategoryFragment.setArguments(args);
        return rushCategoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        contentView.setPaddingTop(R.dimen.padding_rv_top);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        presenter.loadFilters();
        // Passing true here and false in loadData and onFilterSelected is the only difference
        // between the first load and later reloads.
        presenter.loadPage(selectedFilter, true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The view is attached in onAttach and detached in onDetach, so the presenter holds this
        // fragment only while it is attached to an activity.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        presenter.detachView();
    }

    @Override
    protected void loadData() {
        presenter.loadPage(selectedFilter, false);
    }

    @Override
    protected void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Five columns on tablets and two otherwise; the spacing decoration below lays out this
        // grid.
        return DeviceUtil.isTablet() ? new GridLayoutManager(getActivity(), 5) :
                new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration(getActivity(), R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside);
    }

    @Override
    protected void onFilterSelected(SelectableFilterTag filterTag) {
        // Setting isRefresh makes showItems clear the old songs before adding the filtered ones,
        // instead of appending them.
        isRefresh = true;
        selectedFilter = filterTag.id;

        // An id of -1 resets the tab label to the course difficulty string; any other id leaves
        // the label unchanged here.
        if (filterTag.id == -1)
            filterView.setTabName(getString(R.string.course_difficulty));

        presenter.loadPage(selectedFilter, false);
    }

    @Override
    public void showItems(List<Song> items) {
        // When isRefresh is false, the batch is appended to what the adapter already holds.
        if (isRefresh)
            adapter.clear();

        adapter.addItems(items);
    }

    @Override
    public void showRecords(List<FilterItem> records) {
        filterView.setItems(records);
    }
}
