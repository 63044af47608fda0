/*
 * Lists songs fetched by HistoryPresenter, with this fragment acting as the presenter's view. The
 * presenter is attached in onAttach and detached in onDetach, so it can call back into showList
 * between those two points. The base class's load hooks forward to load(true), load(false) and
 * loadMore. Each delivered page either replaces the adapter's items or is appended to them,
 * depending on isRefresh.
 */
package com.zenverio.smartpiano.ui.mine.payment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.feature.history.HistoryContract;
import com.zenverio.smartpiano.mvp.feature.history.HistoryPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;

import java.util.List;

import javax.inject.Inject;

public class PurchaseFragment extends LceRecyclerFragment implements HistoryContract.View {

    public static PurchaseFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    HistoryPresenter presenter;
    @Inject
    PurchaseAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The presenter field must already be injected here, since attachView is called on it;
        // attaching lets results reach showList.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    protected void initView() {

        // initView passes true and loadData passes false; what the flag changes is decided inside
        // HistoryPresenter.
        presenter.load(true);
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
        return adapter;
    }

    @Override
    public void showList(List<Song> results) {

        // isRefresh comes from the base class. When it is set, the old items are dropped so the
        // page replaces the list; otherwise the page is appended after the current items.
        if (isRefresh) {
            adapter.clear();

        }
        adapter.addItems(results);
    }

}
