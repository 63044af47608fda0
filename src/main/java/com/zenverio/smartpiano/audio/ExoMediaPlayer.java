/*
 * Plays one audio or video URL at a time through a single ExoPlayer and turns its state changes
 * into PlaybackListener calls. play toggles: repeating the URL that is playing pauses it, and
 * anything else goes through load. load records the URL, attaches this object as the player's
 * listener and prepares a new extractor source with playWhenReady set. pause clears the recorded
 * URL and detaches the listener, so the same URL is loaded again rather than resumed.
 */
package com.zenverio.smartpiano.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;

import timber.log.Timber;

public class ExoMediaPlayer implements ExoPlayer.EventListener, ExtractorMediaSource.EventListener {

  public static final String TAG = ExoMediaPlayer.class.getSimpleName();

  private SimpleExoPlayer player;
  private DataSource.Factory dataSourceFactory;
  private ExtractorsFactory extractorsFactory;
  private PlaybackListener listener;

  private String currentUrl;

  public ExoMediaPlayer(Context context) {
    DefaultTrackSelector trackSelector =
        new DefaultTrackSelector();
    player = ExoPlayerFactory.newSimpleInstance(context,
        trackSelector);
    dataSourceFactory = new DefaultDataSourceFactory(context, "Android");
    extractorsFactory = new DefaultExtractorsFactory();
  }

  public void play(String url) {
    // Example: play(a) loads a; a second play(a) while it plays pauses and clears currentUrl; a
    // third play(a) no longer matches and loads a again. A matching URL that has ended also
    // reloads.
    if (url.equals(currentUrl)) {
      if (player.getPlayWhenReady() && player.getPlaybackState() != SimpleExoPlayer.STATE_ENDED) {
        pause();
      } else {
        load(url);
      }
    } else {
      load(url);
    }
  }

  public void setListener(PlaybackListener listener) {
    this.listener = listener;
  }

  /**
   * The player is released here, so no method that uses player may be called afterwards.
   */
  public void release() {
    player.setPlayWhenReady(false);
    player.removeListener(this);
    player.release();
    listener = null;
  }

  @Override
  public void onLoadError(IOException error) {
    Timber.tag(TAG).e(error);
  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest) {

  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

  }

  @Override
  public void onLoadingChanged(boolean isLoading) {

  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    if (listener != null) {
      if (playbackState == SimpleExoPlayer.STATE_BUFFERING) {
        listener.onBuffering();
      }
      if (playWhenReady) {
        listener.onPlay();
      } else {
        listener.onPaused();
      }
      if (playbackState == SimpleExoPlayer.STATE_ENDED) {
        listener.onEnded();
      }
    }
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {

  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
    Timber.tag(TAG).e(error);
  }

  @Override
  public void onPositionDiscontinuity() {

  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters parameters) {

  }

  public boolean isPlaying() {
    // An item that has played to its end counts as not playing even though playWhenReady is still
    // true.
    return player.getPlayWhenReady() && player.getPlaybackState() != SimpleExoPlayer.STATE_ENDED;
  }

  public void load(String url) {
    currentUrl = url;
    Uri uri = Uri.parse(url);
    MediaSource audioSource = new ExtractorMediaSource(uri, dataSourceFactory,
        extractorsFactory, new Handler(Looper.getMainLooper()), this);
    // The listener is attached on each load because pause detaches it; a reload after a pause
    // would otherwise send no callbacks.
    player.addListener(this);
    player.setPlayWhenReady(true);
    player.prepare(audioSource);
  }

  public void pause() {
    currentUrl = "";
    player.setPlayWhenReady(false);
    player.removeListener(this);
  }

  /**
   * pause detaches this object from the player, so an end caused by stopping would not reach the
   * listener; PlaybackController.stop calls this after pause to report it.
   */
  public void fireEnded() {
    if (listener != null) {
      listener.onEnded();
    }
  }
}
