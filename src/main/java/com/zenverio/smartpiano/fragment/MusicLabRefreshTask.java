package com.zenverio.smartpiano.fragment;

/**
 * Shows the music lab's refresh spinner; posted to the layout by startRefreshing.
 */
final class MusicLabRefreshTask implements Runnable {
    private final MusicLabFragment fragment;

    MusicLabRefreshTask(MusicLabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(true);
        }
    }
}
