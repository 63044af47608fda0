/*
 * Shows single-song lessons as a paged list that can be filtered by difficulty. initView loads the
 * filter types, which arrive in showItems and fill filterView, and then loads the first page for
 * selectedFilter. Picking a tag stores its id and reloads. Pages come back through appendItems,
 * which clears the rows on a refresh and then adds the songs with expanded set to true.
 */
package com.zenverio.smartpiano.ui.course.singles;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.lesson.PagedListPresenter;
import com.zenverio.smartpiano.mvp.lesson.SongContract;
import com.zenverio.smartpiano.ui.FilterLceRecyclerFragment;
import com.zenverio.smartpiano.ui.score.category.SelectableFilterTag;

import java.util.List;

public class CourseSinglesFragment extends FilterLceRecyclerFragment implements SongContract.View {

    PagedListPresenter presenter;
    CourseSinglesAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Lets the presenter call showItems and appendItems here; onDetach undoes this.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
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
    protected void onFilterSelected(SelectableFilterTag tag) {
        // Set before loading so that appendItems clears the previous filter's rows instead of
        // adding to them.
        isRefresh = true;

        selectedFilter = tag.id;
        // -1 means no difficulty filter is selected
        if (tag.id == -1) {
            // For any other tag, this method leaves the tab label unchanged.
            filterView.setTabName(getString(R.string.course_difficulty));
        }
        presenter.loadPage(selectedFilter, true);

        // The logged value is the selected tag id, which is -1 when no difficulty filter is
        // selected.
        Analytics.trackEventWithProperty("单曲讲解-筛选难度", "单曲难度", selectedFilter);
    }

    @Override
    public void showItems(List<FilterItem> filterItems) {
        filterView.setItems(filterItems);
    }


    @Override
    public void appendItems(List<Song> songs) {
        if (isRefresh) {
            adapter.clear();
        }
        // This always passes true, so every holder created afterwards uses the wider name width.
        adapter.addSongs(songs, true);
    }
}
