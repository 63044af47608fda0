/*
 * Lists the user's favorite singles in a paged recycler, with data coming from
 * FavoriteSinglesPresenter. loadData asks for the first load without refresh, loadMore asks for
 * the next page, and onResume clears the list and reloads with refresh set. The presenter returns
 * results through singlesLoaded, which appends them to the injected adapter, first clearing it
 * when the base class's isRefresh flag is set.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteSinglesContract;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteSinglesPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.search.SimpleSinglesAdapter;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

public class FavoriteSinglesFragment extends LceRecyclerFragment implements FavoriteSinglesContract.View {

    /**
     * Package-private so FavoriteSinglesFragment_MembersInjector can assign it; it must be set
     * before onAttach.
     */
    FavoriteSinglesPresenter presenter;

    SimpleSinglesAdapter adapter;

    public static FavoriteSinglesFragment newInstance() {
        Bundle args = new Bundle();
        FavoriteSinglesFragment fragment = new FavoriteSinglesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    protected void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        presenter.loadSingles(false);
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

    /**
     * Every resume clears the list and reloads it, so the page is rebuilt from the presenter
     * instead of merged with old rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.clearSingleModels();
        presenter.loadSingles(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DeviceUtil.isTablet()) {
            resetMargins();
        }
    }

    @Override
    public void singlesLoaded(List<SinglesModel> singles) {
        // On a refresh the list is replaced rather than extended; otherwise each page is appended
        // after the rows already shown.
        if (isRefresh) {
            adapter.clearSingleModels();
        }
        adapter.addSingleModels(singles, false);
    }

    /**
     * This icon and the text below are handed to the base fragment for its exception display.
     */
    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_favorite;
    }

    @Override
    protected int getExceptionTextRes() {
        return R.string.no_favorite;
    }
}
