/*
 * Receives buffering, playing, paused, ended and item-index notifications from the players.
 */
package com.zenverio.smartpiano.player;

public interface PlaybackListener {
    void onBuffering();
    void onEnded();
    void onIndexChange(int index);
    void onPaused();
    void onPlaying();
}
