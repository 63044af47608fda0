/*
 * Lists adult single songs in a grid with a level-filter header. onCreateView builds the header
 * and hooks up the listeners. onViewCreated attaches a fresh SongListAdapter and calls refresh.
 * loadSongs sends the course request with the current categoryId through one callback object,
 * which onDestroy cancels.
 */
package com.zenverio.smartpiano.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.SongListAdapter;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.course.model.CourseListModel;
import com.zenverio.smartpiano.base.BaseFragment;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.widget.HeaderGridView;
import com.zenverio.smartpiano.widget.LevelFilterView;

public class AdultSingleFragment extends BaseFragment {
    SongListAdapter adapter;
    String categoryId = null;
    /**
     * One callback instance serves every loadSongs request, and it is the same object cancelled in
     * onDestroy.
     */
    private RestCallback<CourseListModel> callback = new CourseCallback(this);

    @InjectView(R.id.grid_view) HeaderGridView mGridView;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_adult, container, false);
        ButterKnife.inject(this, root);

        // Inflated without a parent because the grid, not the fragment root, hosts it as a header.
        View header = inflater.inflate(R.layout.header_show_all_level, null, false);
        final LevelFilterView top = (LevelFilterView) header.findViewById(R.id.level_filter_view);
        top.setEntries(AppConfig.isOversea ? getResources().getStringArray(R.array.level_array_song_oversea) :
                getResources().getStringArray(R.array.level_array_song));
        top.setOnLevelSelectedListener(new LevelFilterListener(this));

        // The header is added before onViewCreated sets any adapter; passing false makes the
        // header non-selectable.
        mGridView.addHeaderView(header, null, false);
        mGridView.setOnItemClickListener(new SongItemClickListener(this));
        return root;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SongListAdapter(mContext);
        mGridView.setAdapter(adapter);
        refresh();
    }

    @Override public void loadSongs() {
        // categoryId starts as null, and that null is what a request sends until the field is
        // changed.
        RestClient.getClient().getCourseService().requestSongsBySingelAdult(categoryId, callback);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        callback.cancel();
    }

}
