/*
 * Plays a list of URLs as one concatenated ExoPlayer source, where each list index is a window
 * index, and reports its events to a PlaybackListener. This object listens to its own player from
 * construction until stop, which also releases the player, so stop is final. Buffering within the
 * last second of an item and any player error both go through playNextOrStop. That method rebuilds
 * the source and seeks to the next window, or reports an end after the last one.
 */
package com.zenverio.smartpiano.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

public class PlaylistPlayer implements ExoPlayer.EventListener, ExtractorMediaSource.EventListener {

  public static final String TAG = PlaylistPlayer.class.getSimpleName();

  private SimpleExoPlayer player;
  private DataSource.Factory dataSourceFactory;
  private ExtractorsFactory extractorsFactory;
  /**
   * Kept so that playNextOrStop can rebuild the same source and bound the next index.
   */
  private List<String> playlist;
  private PlaybackListener listener;

  public PlaylistPlayer(Context context) {
    DefaultTrackSelector trackSelector =
        new DefaultTrackSelector();
    player = ExoPlayerFactory.newSimpleInstance(context,
        trackSelector);
    dataSourceFactory = new DefaultDataSourceFactory(context, "Android");
    extractorsFactory = new DefaultExtractorsFactory();
    player.addListener(this);
  }

  public SimpleExoPlayer getPlayer() {
    return player;
  }

  public boolean isPlaying() {
    // Only playWhenReady is read, so an ended or buffering list still counts as playing.
    return player.getPlayWhenReady();
  }

  public void setListener(PlaybackListener listener) {
    this.listener = listener;
  }

  public void setPlaylist(List<String> playlist) {
    this.playlist = playlist;
    // Only prepares; nothing plays until resume sets playWhenReady. playlist must be non-null,
    // since buildMediaSource reads its size.
    player.prepare(buildMediaSource(playlist));
  }

  public void seekToWindow(int window) {
    // Skips the seek when nothing is loaded or the window is already current; C.TIME_UNSET seeks
    // to the window's default position.
    if (!player.getCurrentTimeline().isEmpty() && window != player.getCurrentWindowIndex()) {
      player.seekTo(window, C.TIME_UNSET);
    }
  }

  public long getPosition() {
    return player.getCurrentPosition();
  }

  public int getWindowIndex() {
    return player.getCurrentWindowIndex();
  }

  public void pause() {
    player.setPlayWhenReady(false);
  }

  public void resume() {
    player.setPlayWhenReady(true);
  }

  public void stop() {
    player.setPlayWhenReady(false);
    player.removeListener(this);
    player.release();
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
        // A buffering stall this close to the end is moved past by hand; the check runs only while
        // a listener is set.
        if (isNearEnd()) {
          Timber.tag(TAG).d("forceReset: position[" + player.getCurrentPosition() + "]duration[" + player.getDuration() + "]");
          playNextOrStop();
        }
      }
      // onPlay waits for READY, so buffering with playWhenReady true reports onBuffering alone.
      if (playWhenReady && playbackState == SimpleExoPlayer.STATE_READY) {
        listener.onPlay();
      } else if (!playWhenReady) {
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
    playNextOrStop();
  }

  @Override
  public void onPositionDiscontinuity() {
    // Called by the player and also by playNextOrStop after its own seek.
    if (listener != null) {
      listener.onWindowChanged(player.getCurrentWindowIndex());
    }
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters parameters) {
  }

  @Override
  public void onLoadError(IOException error) {
    Timber.tag(TAG).e(error);
  }


  private void playNextOrStop() {
    player.stop();
    int nextWindow = player.getCurrentWindowIndex() + 1;
    // Example: with three items and window 1 current, next is 2 and is played; with window 2
    // current, 3 is not below the size and the end is reported.
    if (playlist != null && playlist.size() > nextWindow) {
      player.prepare(buildMediaSource(playlist));
      player.seekTo(nextWindow, C.TIME_UNSET);
      onPositionDiscontinuity();
    } else {
      // This state carries playWhenReady true, so a set listener gets onEnded without onPlay or
      // onPaused.
      onPlayerStateChanged(true, SimpleExoPlayer.STATE_ENDED);
    }
  }

  private MediaSource buildMediaSource(List<String> playlist) {
    // Each URL gets its own extractor source, with this object as load-error listener on the main
    // looper; an empty list yields an empty concatenation.
    MediaSource[] mediaSources = new MediaSource[playlist.size()];
    for (int i = 0; i < playlist.size(); i++) {
      Uri uri = Uri.parse(playlist.get(i));
      mediaSources[i] =
          new ExtractorMediaSource(uri, dataSourceFactory,
              extractorsFactory, new Handler(Looper.getMainLooper()), this);
    }
    return new ConcatenatingMediaSource(mediaSources);
  }

  private boolean isNearEnd() {
    // Both values must be positive, which excludes unknown durations; position 179500 of 180000
    // gives 180500 > 180000, so it counts as near the end.
    return player.getCurrentPosition() > 0 && player.getDuration() > 0 && player.getCurrentPosition() + 1000 > player.getDuration();
  }
}
