/*
 * Binds AudioPlayService between onStart and onStop and registers itself as the service's playback
 * listener once connected. It hands playing, paused and ended events to abstract hooks and ignores
 * index and buffering events.
 */
package com.zenverio.smartpiano.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenverio.smartpiano.player.PlaybackListener;
import com.zenverio.smartpiano.service.AudioPlayService;

public abstract class AudioPlayFragment extends LceNormalFragment implements PlaybackListener {
  private AudioPlayService playService;
  /**
   * True only between onServiceConnected and unbind or disconnect; guards every use of
   * playService.
   */
  private boolean bound = false;
  /**
   * Set as soon as bindService is called, so onStop unbinds even when the connection never
   * arrived.
   */
  private boolean bindRequested = false;
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      AudioPlayService.AudioBinder binder = (AudioPlayService.AudioBinder) iBinder;
      playService = binder.getService();
      playService.setPlaybackListener(AudioPlayFragment.this);
      bound = true;
    }

    @Override public void onServiceDisconnected(ComponentName arg0) {
      bound = false;
    }
  };

  @Override public void onIndexChange(int index) {

  }

  @Override public void onBuffering() {

  }

  @Override public void onPlaying() {
    handlePlaying();
  }

  @Override public void onPaused() {
    handlePaused();
  }

  @Override public void onEnded() {
    handleEnded();
  }

  @Override public void onStart() {
    super.onStart();
    Intent intent = new Intent(getActivity(), AudioPlayService.class);
    getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    bindRequested = true;
  }

  @Override public void onStop() {
    super.onStop();
    if (bindRequested) {
      getActivity().unbindService(serviceConnection);
      bindRequested = false;
      // Cleared here because onServiceDisconnected is not called after an explicit unbind.
      bound = false;
    }
  }

  /**
   * Calls made before the connection arrives or after onStop are dropped silently.
   */
  public void togglePlayState(String url) {
    if (bound) {
      playService.toggle(url);
    }
  }

  protected abstract void handlePlaying();

  protected abstract void handlePaused();

  protected abstract void handleEnded();
}
