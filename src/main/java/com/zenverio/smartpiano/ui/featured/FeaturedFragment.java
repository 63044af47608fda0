/*
 * Shows one song collection as a header plus a song list, talking to ItemPresenter through the
 * ItemContract.ItemView interface. The presenter is attached on attach and detached on detach, and
 * initView and loadData both ask it for items, with different flags. Results come back through
 * showItem, which fills the header and either replaces the adapter's songs or appends to them,
 * depending on isRefresh. Paging is not supported, because loadMore does nothing.
 */
package com.zenverio.smartpiano.ui.featured;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.mvp.exercise.ItemContract;
import com.zenverio.smartpiano.mvp.exercise.ItemPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.common.DetailHeaderView;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

public class FeaturedFragment extends LceRecyclerFragment implements ItemContract.ItemView {

    @BindView(R.id.header_album_detail) DetailHeaderView headerView;

    /**
     * Both fields are package-private so the members injector can set them before onAttach uses
     * the presenter.
     */
    ItemPresenter presenter;
    SinglesAdapter adapter;

    public static FeaturedFragment newInstance() {
        Bundle args = new Bundle();
        FeaturedFragment fragment = new FeaturedFragment();
        fragment.setArguments(args);
        return fragment;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout must contain iv_favorite and iv_share; if either is missing,
        // findViewById returns null and this throws.
        rootView.findViewById(R.id.iv_favorite).setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_share).setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_featured;
    }

    @Override protected void initView() {
        // The first load passes true, while loadData passes false.
        presenter.loadItems(true);
    }

    @Override
    protected void loadData() {
        presenter.loadItems(false);
    }

    @Override
    protected void loadMore() {
        // nothing to load more here
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showItem(SongCollection collection) {
        // The header is reset on every call, even when songs are only being appended.
        headerView.setAlbumDetailModel(collection);

        if (isRefresh) {
            adapter.clear();
        }

        // All songs of the collection arrive at once, which is why loadMore has nothing to fetch.
        adapter.addSongs(collection.list);
    }
}
