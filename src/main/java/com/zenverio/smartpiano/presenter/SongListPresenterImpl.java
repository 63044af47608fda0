/*
 * Loads the rush song list in pages of PAGE_SIZE for a SongListView. loadSongs starts again at
 * offset 0 and loadMore goes on from cursor, and both go through request. The callback that
 * request keeps in pending updates cursor and hasNext, then hands the page to the view. While
 * pending is set it also acts as the busy flag that keeps loadMore from starting another request.
 */
package com.zenverio.smartpiano.presenter;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.rush.RushService;
import com.zenverio.smartpiano.api.rush.model.Song;
import com.zenverio.smartpiano.api.rush.model.SongListModel;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the rush song list over RushService for the music lab grid. One request runs at
 * a time; a new first-page load cancels a page still on its way.
 */
public class SongListPresenterImpl implements SongListContract.SongListPresenter {
    private static final int PAGE_SIZE = 20;

    private final RushService rushService;
    private final SongListContract.SongListView view;
    private RestCallback<SongListModel> pending;
    private int cursor;
    private boolean hasNext;

    public SongListPresenterImpl(RushService rushService, SongListContract.SongListView view) {
        this.rushService = rushService;
        this.view = view;
    }

    @Override
    public void loadSongs() {
        if (pending != null) {
            pending.cancel();
        }
        view.startRefreshing();
        request(0);
    }

    @Override
    public void loadMore() {
        // This is skipped while a page is in flight or after the server reported no further page.
        // Before the first answer hasNext is false, so loadSongs has to run first.
        if (pending == null && hasNext) {
            request(cursor);
        }
    }

    private void request(final int from) {
        pending = new RestCallback<SongListModel>() {
            @Override
            public void onSuccess(SongListModel data) {
                pending = null;
                view.stopRefreshing();
                // A missing songs block or list counts as an empty page, which keeps songs.size()
                // usable below.
                List<Song> songs = data.getSongs() == null || data.getSongs().list == null
                        ? new ArrayList<Song>() : data.getSongs().list;
                hasNext = data.getSongs() != null && data.getSongs().hasNext;
                // For example, a page requested from 20 that returns 15 songs and no numeric
                // cursor leaves cursor at 35.
                cursor = nextCursor(data, from + songs.size());
                view.showSongs(songs);
                // Only an empty first page is reported as empty; an empty later page is just
                // shown.
                if (from == 0 && songs.isEmpty()) {
                    view.onLoadEmpty();
                }
            }

            @Override
            public void onFailure(int errCode) {
                // cursor and hasNext keep their values, so a later loadMore asks for the same page
                // again.
                pending = null;
                view.stopRefreshing();
            }
        };
        rushService.requestSongs(DeviceUtil.getMacAddress(), PAGE_SIZE, from, pending);
    }

    /** The server's next cursor; without a numeric one, the count of songs loaded so far. */
    private static int nextCursor(SongListModel data, int loaded) {
        // A null or non-numeric nextCursor throws NumberFormatException, and a missing songs block
        // throws NullPointerException; both fall back to loaded.
        try {
            return Integer.parseInt(data.getSongs().nextCursor);
        } catch (RuntimeException e) {
            return loaded;
        }
    }
}
