/*
 * Shows a paged, filterable grid of course collections. initView loads the filter options and the
 * first page, loadMore asks the presenter for the next page, and choosing a filter restarts paging
 * with the new selectedFilter. Results come back through showItems for the filter bar and
 * appendItems for the grid, and isRefresh decides whether appendItems replaces or extends the
 * list.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.mvp.lesson.ListPresenter;
import com.zenverio.smartpiano.mvp.lesson.ListContract;
import com.zenverio.smartpiano.ui.FilterLceRecyclerFragment;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;
import com.zenverio.smartpiano.ui.widget.GridSpacingDecoration;

import java.util.List;

public class CourseIntegratedListFragment extends FilterLceRecyclerFragment implements ListContract.View {

    public static CourseIntegratedListFragment newInstance() {
        Bundle args = new Bundle();

        CourseIntegratedListFragment f = new CourseIntegratedListFragment();
        f.setArguments(args);

        return f;
    }

    CourseIntegratedAdapter adapter;

    ListPresenter presenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // presenter must already be injected here, since only the injector sets it.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        contentView.setPaddingTop(R.dimen.padding_rv_top);
        return rootView;
    }

    @Override
    protected void initView() {
        presenter.loadTypes();
        presenter.loadPage(selectedFilter, true);
    }

    @Override
    protected void loadData() {
        presenter.loadPage(selectedFilter, false);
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
    protected RecyclerView.LayoutManager createLayoutManager() {
        return DeviceUtil.isTablet() ? new GridLayoutManager(getActivity(), 5) : new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration(getActivity(),
                R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside);
    }

    @Override
    public void showItems(List<FilterItem> items) {
        filterView.setItems(items);
    }

    @Override
    public void appendItems(List<SongItem> items) {
        // When isRefresh is set, for example right after a filter change, the old page is dropped
        // before the new items are added.
        if (isRefresh)
            adapter.clear();

        adapter.addItems(items);
    }

    @Override
    protected void onFilterSelected(SelectableFilterTag tag) {
        // Set before loading, so the page that comes back replaces the grid instead of being
        // appended.
        isRefresh = true;
        selectedFilter = tag.id;
        // A tag id of -1 resets the tab label to the generic difficulty title; other ids leave the
        // label unchanged here.
        if (tag.id == -1) {
            filterView.setTabName(getString(R.string.course_difficulty));
        }

        presenter.loadPage(selectedFilter, true);
        // Records the filter choice, with selectedFilter as the property value.
        Analytics.trackEventWithProperty(
                "\u7b5b\u9009\u8bfe\u5802\u96be\u5ea6",
                "\u66f2\u96c6\u96be\u5ea6", selectedFilter);
    }
}
