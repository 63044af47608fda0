/*
 * Receives window changes, play, pause, end and buffering events from the players.
 */
package com.zenverio.smartpiano.audio;

public interface PlaybackListener {

  void onWindowChanged(int windowIndex);
  void onPlay();
  void onPaused();
  void onEnded();
  void onBuffering();
}
