/*
 * Receives the album song pages requested by AlbumLoaderListener.loadMore. Each success appends
 * the page to activity.songs and stores the cursor and hasNext flag that the loader reads before
 * its next request. It then switches the loader between the empty view and the content view.
 */
package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.song.model.SongListModel;

/**
 * Adds each loaded page of the album's songs to the list and keeps where the next page starts.
 */
final class AlbumSongCallback extends RestCallback<SongListModel> {
    private final AlbumActivity activity;
    String nextCursor;
    /**
     * Starts true so the first page is requested before any answer arrives; an answer without a
     * wrapper leaves both fields as they were.
     */
    boolean hasNext = true;

    AlbumSongCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SongListModel data) {
        if (data.wrapper != null) {
            if (data.wrapper.list != null) {
                activity.songs.addAll(data.wrapper.list);
            }
            nextCursor = data.wrapper.nextCursor;
            hasNext = data.wrapper.hasNext;
        }
        activity.adapter.setDataList(activity.songs);
        if (activity.songs.isEmpty()) {
            activity.songListLoader.showEmptyView();
        } else {
            activity.songListLoader.showContentView(data);
        }
    }

    @Override
    public void onFailure(int errCode) {
        if (activity.songs.isEmpty()) {
            activity.songListLoader.showEmptyView();
        } else {
            activity.songListLoader.showContentView(null);
        }
    }
}
