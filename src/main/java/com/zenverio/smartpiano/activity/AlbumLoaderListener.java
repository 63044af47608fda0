package com.zenverio.smartpiano.activity;

import android.widget.AbsListView;

import com.zenverio.smartpiano.api.song.SongService;
import com.zenverio.smartpiano.widget.ListLoadingHelper;

/**
 * Loads the album's songs a page at a time: the first page when the list is empty, then the page
 * after the last one loaded while the server says there are more.
 */
final class AlbumLoaderListener extends ListLoadingHelper.LoadingContext {
    private static final int PAGE_SIZE = 20;

    private final AlbumActivity activity;
    private final SongService songService;

    AlbumLoaderListener(AlbumActivity activity, SongService songService) {
        this.activity = activity;
        this.songService = songService;
    }

    private AlbumSongCallback callback() {
        return (AlbumSongCallback) activity.songCallback;
    }

    @Override
    public void setLoadingState(boolean isLoading) {
    }

    @Override
    public boolean hasMoreData() {
        return callback().hasNext;
    }

    @Override
    public AbsListView.OnScrollListener getUserScrollListener() {
        return null;
    }

    @Override
    public void loadMore() {
        String cursor = activity.songs.isEmpty() ? null : callback().nextCursor;
        songService.requestSongsByCategory(cursor, PAGE_SIZE, activity.album.id, activity.album.filterLevel,
                activity.songCallback);
    }
}
