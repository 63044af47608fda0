/*
 * Lists songs in a grid with pull-to-refresh and keeps each song cell in step with playback.
 * SongListPresenterImpl fetches songs through the REST client and calls back into this fragment to
 * start or stop the spinner, show songs or show a message. Each onStart subscribes to the event
 * bus and reloads the list, and onStop unsubscribes. Playback events therefore reach the adapter
 * only while the fragment is started.
 */
package com.zenverio.smartpiano.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.SongAdapter;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.rush.model.Song;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.playback.PlaybackEvents;
import com.zenverio.smartpiano.presenter.SongListContract;
import com.zenverio.smartpiano.presenter.SongListPresenterImpl;
import com.zenverio.smartpiano.widget.HeaderGridView;
import com.zenverio.smartpiano.widget.PlayListenerHolder;

import java.util.List;

public class MusicLabFragment extends BaseMessageFragment implements SongListContract.SongListView,
        PlayListenerHolder.OnPlayListener {

    @InjectView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @InjectView(R.id.song_grid)
    HeaderGridView gridView;

    SongAdapter songAdapter;
    SongListContract.SongListPresenter presenter;
    /**
     * Set on every start so that the first batch received afterwards replaces the old list instead
     * of being appended to it.
     */
    boolean needsReset;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_lab, container, false);
        ButterKnife.inject(this, view);

        // The presenter gets this fragment as its view, so its callbacks land on the view methods
        // below.
        presenter = new SongListPresenterImpl(RestClient.getClient().getRushService(), this);

        // 音乐实验室
        songAdapter = new SongAdapter(getActivity());
        // The fragment receives play actions from the adapter's cells.
        songAdapter.setOnPlayListener(this);
        gridView.setAdapter(songAdapter);
        refreshLayout.setColorSchemeResources(R.color.music_lab_color);
        refreshLayout.setOnRefreshListener(new MusicLabRefreshListener(this));
        gridView.setOnScrollListener(new MusicLabScrollListener(this));
        return view;
    }

    @Override
    public void onStart() {
        // The fragment registers before loading, and onStop undoes the registration, so
        // registrations stay balanced across start and stop cycles.
        EventBus.register(this);
        needsReset = true;
        presenter.loadSongs();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.unregister(this);
    }

    @Override
    public void startRefreshing() {
        // The refresh state is set through a MusicLabRefreshTask posted to the layout's message
        // queue, not directly.
        refreshLayout.post(new MusicLabRefreshTask(this));
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showSongs(List<Song> songs) {
        // Example: after a restart the adapter still holds 20 old songs. The first showSongs
        // clears them and adds the new batch, and later calls append further batches after it.
        if (needsReset) {
            songAdapter.clear();
            needsReset = false;
        }
        songAdapter.addDataList(songs);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void showMessage(String text) {
        showToast(text);
    }

    /**
     * The playback handlers only forward each event to the adapter, which updates the matching
     * song cell.
     */
    @Subscribe
    public void onPlayStart(PlaybackEvents.PlayStartEvent playbackEvent) {
        // for refreshing song item
        songAdapter.handlePlayStart(playbackEvent);
    }

    @Subscribe
    public void onStopPlayback(PlaybackEvents.PlaybackStopEvent event) {
        // for refreshing song item
        songAdapter.handlePlaybackStop(event);
    }

    @Subscribe
    public void onComplete(PlaybackEvents.CompleteEvent completeEvent) {
        // for refreshing song item
        songAdapter.handleComplete(completeEvent);
    }

    @Subscribe
    public void onProgress(PlaybackEvents.PlaybackProgressEvent event) {
        songAdapter.handleProgress(event);
    }
}
