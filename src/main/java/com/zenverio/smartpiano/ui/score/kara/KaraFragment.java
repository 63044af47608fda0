/*
 * Shows the kara song catalogue as a filterable, paged grid. The injected presenter is attached in
 * onAttach and detached in onDetach, and sends results back through showRecords for the filter
 * tags and showItems for songs. initView asks for the filters and the first page, loadData reloads
 * the current filter, and loadMore asks for the next page. Choosing a filter marks a refresh so
 * the new results replace the old ones.
 */
package com.zenverio.smartpiano.ui.score.kara;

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
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.exercise.RecordPageContract;
import com.zenverio.smartpiano.mvp.exercise.RecordPagePresenter;
import com.zenverio.smartpiano.ui.FilterLceRecyclerFragment;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;
import com.zenverio.smartpiano.ui.widget.GridSpacingDecoration;

import java.util.List;

public class KaraFragment extends FilterLceRecyclerFragment implements RecordPageContract.RecordPageView {

    /**
     * Set by KaraFragmentMembersInjector; createAdapter hands back this same instance, so
     * injection has to happen before the list is built.
     */
    KaraAdapter adapter;

    /**
     * Set by injection; onAttach calls attachView on it, so it has to be injected before the
     * fragment attaches.
     */
    RecordPagePresenter presenter;

    public static KaraFragment newInstance() {
        final Bundle args = new Bundle();
        final KaraFragment fragment = new KaraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // After the base class inflates the view, the content view gets its top padding from a
        // dimension resource.
        contentView.setPaddingTop(R.dimen.padding_rv_top);
        return view;
    }

    @Override
    protected void initView() {
        // The filters and the first page are requested together here, and only this call passes
        // true; loadData and filter changes pass false.
        presenter.loadFilters();
        presenter.loadPage(selectedFilter, true);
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
    protected void loadData() {
        presenter.loadPage(selectedFilter, false);
    }

    @Override
    protected void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Tablets get five columns and other devices get two.
        return DeviceUtil.isTablet() ? new GridLayoutManager(getActivity(), 5) : new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration(getActivity(), R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    protected void onFilterSelected(SelectableFilterTag filter) {
        // Records an analytics event with the chosen filter's name as its property.
        Analytics.trackEventWithProperty("曲库-卡拉游戏-难度筛选", "难度", filter.name);
        // Makes the next showItems call clear the old songs before it adds the new page.
        isRefresh = true;
        selectedFilter = filter.id;
        // For the id -1, the tab label is set back to the course difficulty string.
        if (filter.id == -1) {
            filterView.setTabName(getString(R.string.course_difficulty));
        }
        presenter.loadPage(selectedFilter, false);
    }

    @Override
    public void showItems(List<Song> contents) {
        // On a refresh the previous items are dropped; otherwise the page is appended, which is
        // how loadMore pages build up.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addItems(contents);
    }

    @Override
    public void showRecords(List<FilterItem> filterItems) {
        filterView.setItems(filterItems);
    }
}
