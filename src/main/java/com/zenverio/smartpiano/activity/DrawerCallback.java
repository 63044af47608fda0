/*
 * Pauses the score player when the settings drawer opens; closing the drawer does not resume it.
 */
package com.zenverio.smartpiano.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Playback pauses while the settings drawer is open.
 */
final class DrawerCallback extends DrawerLayout.SimpleDrawerListener {
    private final ScoreActivity activity;

    DrawerCallback(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The player may not exist yet, and pausing is skipped when it is already stopped.
        if (activity.player != null && activity.player.isPlaying()) {
            activity.player.pause();
        }
    }
}
