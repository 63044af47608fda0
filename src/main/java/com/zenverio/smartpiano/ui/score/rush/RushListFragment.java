/*
 * Shows a grid of songs from ListPresenter, sorted by level before display. The presenter is bound
 * to the fragment between onAttach and onDetach, and initView and loadData request the item list.
 * The presenter hands results back through showItems, which sorts a copy and then replaces or
 * extends the adapter's contents depending on the base class flag isRefresh.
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
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.exercise.ListContract;
import com.zenverio.smartpiano.mvp.exercise.ListPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.widget.GridSpacingDecoration;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RushListFragment extends LceRecyclerFragment implements ListContract.ListView {
    @Inject
    ListPresenter presenter;
    @Inject
    PictureSinglesAdapter adapter;

    public static RushListFragment newInstance() {
        Bundle args = new Bundle();

        RushListFragment rushListFragment = new RushListFragment();
        rushListFragment.setArguments(args);
        return rushListFragment;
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
        // Passes true for the first request; loadData repeats the request with false.
        presenter.loadItems(true);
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
        presenter.loadItems(false);
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Uses the same column rule as the category screen: five per row on tablets and two on
        // phones.
        return DeviceUtil.isTablet() ? new GridLayoutManager(getActivity(), 5) :
                new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration(getActivity(), R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside);
    }

    @Override
    public void showItems(List<Song> items) {
        // The incoming list is copied into an array and sorted there, so the presenter's list
        // keeps its original order.
        Song[] array = items.toArray(new Song[0]);
        // Arrays.sort on objects is stable, so songs of equal level keep the order the presenter
        // gave them.
        Arrays.sort(array, new PieceOrderComparator());

        if (isRefresh)
            adapter.clear();

        adapter.addItems(Arrays.asList(array));
    }

    private static class PieceOrderComparator implements Comparator<Song> {
        @Override
        public int compare(Song p1, Song p2) {
            return comparePieces(p1, p2);
        }

        public int comparePieces(Song p1, Song p2) {
            // Sorts ascending by level: a level 1 song against a level 3 song gives -2, which
            // places the level 1 song first.
            return p1.level - p2.level;
        }
    }
}
