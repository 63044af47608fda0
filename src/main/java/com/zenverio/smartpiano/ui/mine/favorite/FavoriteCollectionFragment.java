/*
 * Shows the user's favorite collections as a list, with SongListPresenter supplying the data and
 * FavoriteCollectionAdapter displaying it. The injector fills both fields, and this must happen
 * before onAttach, which attaches this view to the presenter; onDetach detaches it again. Every
 * resume empties the adapter and reloads, and the presenter calls back into showList with each
 * page of SongItem rows. Paging and the empty-state icon and text come in through the
 * LceRecyclerFragment hooks.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.mvp.feature.song.SongListContract;
import com.zenverio.smartpiano.mvp.feature.song.SongListPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

public class FavoriteCollectionFragment extends LceRecyclerFragment implements SongListContract.View {
    SongListPresenter presenter;
    FavoriteCollectionAdapter adapter;

    public static FavoriteCollectionFragment newInstance() {
        Bundle args = new Bundle();
        FavoriteCollectionFragment fragment = new FavoriteCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // presenter is set only by injectMembers, so attaching before injection throws a
        // NullPointerException.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DeviceUtil.isTablet()) {
            resetMargins();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptied first so rows from an earlier visit do not stay on screen while the reload runs.
        adapter.clear();
        presenter.load(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    protected void loadData() {
        presenter.load(false);
    }

    @Override
    protected void loadMore() {
        presenter.loadMore();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Returns the injected instance rather than a new one, so the list and showList work on
        // the same adapter.
        return adapter;
    }

    @Override
    public void showList(List<SongItem> items) {
        // On a refresh the old rows are dropped first; any other page is appended after them.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addItems(items);
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_favorite;
    }

    @Override
    protected int getExceptionTextRes() {
        return R.string.no_favorite;
    }
}
