package com.zenverio.smartpiano.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on the music lab grid: the first page is loaded again and replaces the songs
 * shown.
 */
final class MusicLabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MusicLabFragment fragment;

    MusicLabRefreshListener(MusicLabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.needsReset = true;
        fragment.presenter.loadSongs();
    }
}
