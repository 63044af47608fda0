/*
 * Shows the full rush list in a grid sorted by level, backed by RushFlatPresenter.
 * RushFlatFragment_MembersInjector sets the presenter and adapter. The presenter is attached in
 * onAttach and detached in onDetach. Results come back through rushListLoaded, which empties the
 * adapter on a refresh and then adds the models sorted by level. initView and loadData both
 * request the whole list and differ only in the flag they pass.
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
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.score.RushFlatContract;
import com.zenverio.smartpiano.mvp.score.RushFlatPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.widget.GridItemDecoration;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class RushFlatFragment extends LceRecyclerFragment implements RushFlatContract.View {
    RushListAdapter adapter;
    RushFlatPresenter presenter;

    public static RushFlatFragment newInstance() {
        Bundle args = new Bundle();
        RushFlatFragment fragment = new RushFlatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Returns the injected field, so it stays null until the members injector has run.
        return adapter;
    }

    @Override
    protected void loadMore() {
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridItemDecoration(getActivity(),
                R.dimen.spacing_grid_out,
                R.dimen.spacing_grid_inside);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Five columns on tablets and two on other devices.
        if (DeviceUtil.isTablet()) {
            return new GridLayoutManager(getActivity(), 5);
        } else {
            return new GridLayoutManager(getActivity(), 2);
        }
    }

    @Override
    protected void initView() {
        presenter.loadRushList(true);
    }

    @Override
    protected void loadData() {
        presenter.loadRushList(false);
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
        // Runs after super.onCreateView has built the root view, then adds top padding to the list
        // content.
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
        // Copying into an array keeps the sort from reordering the list passed in. Arrays.sort on
        // objects is stable, so models with equal level keep their incoming order.
        SinglesModel[] singlesModels = models.toArray(new SinglesModel[0]);
        Arrays.sort(singlesModels, new SinglesComparator());
        // isRefresh is kept by the base class. When it is set, the old items are dropped so the
        // sorted list replaces them instead of being added after them.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addModels(Arrays.asList(singlesModels));
    }

    /**
     * Sorts by ascending level, so levels 3, 1, 2 come out as 1, 2, 3.
     */
    private static class SinglesComparator implements Comparator<SinglesModel> {
        @Override
        public int compare(SinglesModel o1, SinglesModel o2) {
            return o1.level - o2.level;
        }
    }
}
