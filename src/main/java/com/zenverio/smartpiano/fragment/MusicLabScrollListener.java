package com.zenverio.smartpiano.fragment;

import android.widget.AbsListView;

/**
 * Loads the next page of the music lab grid once its last cell comes into view; the page is
 * appended to the songs shown.
 */
final class MusicLabScrollListener implements AbsListView.OnScrollListener {
    private final MusicLabFragment fragment;

    MusicLabScrollListener(MusicLabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            fragment.needsReset = false;
            fragment.presenter.loadMore();
        }
    }
}
