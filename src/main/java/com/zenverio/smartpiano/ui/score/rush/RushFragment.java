/*
 * Shows a filterable, paged grid of rush items, backed by RushListPresenter. initView requests the
 * filter options and the first list for the current selectedIndex, and filterLoaded fills the
 * filter view. Choosing a filter stores its id, marks a refresh and reloads. loadMore asks the
 * presenter for the next page. rushListLoaded empties the adapter on a refresh and then adds the
 * models in the order given. The presenter is attached in onAttach and detached in onDetach.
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
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.score.RushListContract;
import com.zenverio.smartpiano.mvp.score.RushListPresenter;
import com.zenverio.smartpiano.ui.BaseFilterFragment;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterItem;
import com.zenverio.smartpiano.ui.widget.GridItemDecoration;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

public class RushFragment extends BaseFilterFragment implements RushListContract.View {
    RushListAdapter adapter;
    RushListPresenter presenter;

    public static RushFragment newInstance() {
        Bundle args = new Bundle();
        RushFragment fragment = new RushFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFilterItemSelected(SelectableFilterItem item) {
        // This is set before the load so that rushListLoaded replaces the current items instead of
        // appending to them.
        isRefresh = true;
        selectedIndex = item.id;
        // An id of -1 puts the difficulty label back on the filter tab.
        if (selectedIndex == -1) {
            filterView.setTabName(getString(R.string.course_difficulty));
        }
        presenter.loadRushList(selectedIndex, false);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Returns the injected field, which is null until RushFragment_MembersInjector has run.
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridItemDecoration(getActivity(),
                R.dimen.spacing_grid_out,
                R.dimen.spacing_grid_inside);
    }

    @Override
    public void filterLoaded(List<FilterItem> filterItems) {
        filterView.setItems(filterItems);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        if (DeviceUtil.isTablet()) {
            return new GridLayoutManager(getActivity(), 5);
        } else {
            return new GridLayoutManager(getActivity(), 2);
        }
    }

    @Override
    protected void initView() {
        presenter.loadFilter();
        // Filter options and the first list page are requested together, using the selectedIndex
        // held by the base class.
        presenter.loadRushList(selectedIndex, true);
    }

    @Override
    protected void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    protected void loadData() {
        // Reloads with whatever filter is selected at the time.
        presenter.loadRushList(selectedIndex, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        contentView.setPaddingTop(R.dimen.padding_rv_top);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void rushListLoaded(List<SinglesModel> models) {
        // Unlike RushFlatFragment, this adds models in the presenter's order without sorting them.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addModels(models);
    }
}
