/*
 * Routes a URL to one of two engines by its suffix: paths ending in .mid go to the MidiSequencer,
 * all others to the ExoMediaPlayer. currentPath holds the last URL played, so repeating it toggles
 * playback and a new URL first pauses whichever engine served the old one.
 */
package com.zenverio.smartpiano.audio;

import android.content.Context;
import android.os.SystemClock;

import com.zenverio.smartpiano.MidiDeviceManager;

public class PlaybackController {

  private ExoMediaPlayer videoPlayer;
  private MidiSequencer midiPlayer;
  private String currentPath;

  public PlaybackController(Context context) {
    currentPath = "";
    videoPlayer = new ExoMediaPlayer(context);
    midiPlayer = new MidiSequencer();
    // Reads the clock at each tick and hands it to the sequencer.
    midiPlayer.setTickAction(() -> {
      long current = SystemClock.uptimeMillis();
      if (midiPlayer != null) {
        midiPlayer.onTick(current);
      }
    });
  }

  public void play(String url) {
    if (url.equals(currentPath)) {
      // A repeated MIDI path stops if it is playing; otherwise it is loaded and started again.
      if (url.endsWith(".mid")) {
        if (midiPlayer.isPlaying()) {
          midiPlayer.stop();
        } else {
          midiPlayer.load(url);
          midiPlayer.start();
        }
      } else {
        videoPlayer.play(url);
      }
    } else {
      // The initial empty currentPath fails this check, so the video player is the one checked
      // first.
      if (currentPath.endsWith(".mid")) {
        if (midiPlayer.isPlaying()) {
          midiPlayer.pause();
          MidiDeviceManager.turnOffLights();
        }
      } else {
        if (videoPlayer.isPlaying()) {
          videoPlayer.pause();
        }
      }
      if (url.endsWith(".mid")) {
        midiPlayer.load(url);
        midiPlayer.start();
      } else {
        videoPlayer.load(url);
      }
      currentPath = url;
    }
  }

  public void stop() {
    if (videoPlayer.isPlaying()) {
      videoPlayer.pause();
      videoPlayer.fireEnded();
    }
    if (midiPlayer.isPlaying()) {
      midiPlayer.stop();
    }
  }

  public void setListener(PlaybackListener listener) {
    videoPlayer.setListener(listener);
    midiPlayer.setListener(listener);
  }

  /**
   * The video player is nulled after release, so no other method may be called afterwards.
   */
  public void release() {
    videoPlayer.release();
    videoPlayer = null;
    midiPlayer.release();
  }
}
