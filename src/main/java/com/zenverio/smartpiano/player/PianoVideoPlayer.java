package com.zenverio.smartpiano.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Plays a list of media URLs as one concatenated ExoPlayer source and reports state changes and
 * item changes to a PlaybackListener. initPlayList stores the list and prepares it, play and pause
 * only toggle playWhenReady, and selectPlayItem seeks to another window. If a player error occurs,
 * or buffering starts within the last second of a known duration, playNext stops, re-prepares the
 * whole list and seeks to the following item. When no item follows, it reports the end through
 * onPlayerStateChanged. The listener is registered in the constructor and removed only by release.
 */
public class PianoVideoPlayer implements ExtractorMediaSource.EventListener, com.google.android.exoplayer2.ExoPlayer.EventListener {

    public static final String TAG = "PianoVideoPlayer";

    private DataSource.Factory dataSourceFactory;
    private ExtractorsFactory extractorsFactory;

    private SimpleExoPlayer exoPlayer;
    /**
     * Kept so that playNext can rebuild the sources after stopping the player.
     */
    private List<String> playList;

    private PlaybackListener playbackListener;

    public PianoVideoPlayer(Context context) {
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        dataSourceFactory = new DefaultDataSourceFactory(context, "Android");
        extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();

        exoPlayer.addListener(this);
    }

    /**
     * One extractor source is built per URL in list order, so window index i plays list item i.
     */
    private com.google.android.exoplayer2.source.MediaSource buildMediaSource(List<String> playList) {
        com.google.android.exoplayer2.source.MediaSource[] sources = new com.google.android.exoplayer2.source.MediaSource[playList.size()];

        for (int i = 0; i < playList.size(); i++) {
            String source = playList.get(i);
            com.google.android.exoplayer2.source.MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(source), dataSourceFactory, extractorsFactory, new Handler(Looper.getMainLooper()), this);
            sources[i] = mediaSource;
        }
        return new com.google.android.exoplayer2.source.ConcatenatingMediaSource(sources);
    }

    private void playNext() {
        exoPlayer.stop();
        // Example: with three items and the player reporting window 1, nextIndex is 2 and playback
        // restarts at item 2. If it reports window 2, nextIndex 3 is not below the size, so the
        // end is reported.
        int nextIndex = exoPlayer.getCurrentWindowIndex() + 1;
        if (playList != null && playList.size() > nextIndex) {
            exoPlayer.prepare(buildMediaSource(playList));
            // C.TIME_UNSET starts the item at its default position.
            exoPlayer.seekTo(nextIndex, C.TIME_UNSET);
            // Calling the handler directly gives the listener onIndexChange with the new index.
            onPositionDiscontinuity();
        } else {
            // With playWhenReady true and STATE_ENDED, only onEnded fires, because onPlaying needs
            // STATE_READY and onPaused needs playWhenReady false.
            onPlayerStateChanged(true, SimpleExoPlayer.STATE_ENDED);
        }
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return exoPlayer.getCurrentWindowIndex();
    }

    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    public void initPlayList(List<String> playList) {
        this.playList = playList;
        exoPlayer.prepare(buildMediaSource(playList));
    }

    public boolean isPlaying() {
        // Reflects only the requested state, so buffering and ended both count as playing.
        return exoPlayer.getPlayWhenReady();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackListener != null) {
            if (playbackState == SimpleExoPlayer.STATE_BUFFERING) {
                playbackListener.onBuffering();
                // The skip-ahead runs inside the listener null check, so without a listener a
                // stall near the end is not recovered.
                if (isNearEnd()) {
                    Timber.tag(TAG).d("forceReset: position[" + exoPlayer.getCurrentPosition() + "]duration[" + exoPlayer.getDuration() + "]");
                    playNext();
                }
            }
            // Buffering with playWhenReady true reports neither onPlaying nor onPaused.
            if (playWhenReady && playbackState == SimpleExoPlayer.STATE_READY) {
                playbackListener.onPlaying();
            } else if (!playWhenReady) {
                playbackListener.onPaused();
            }
            if (playbackState == SimpleExoPlayer.STATE_ENDED) {
                playbackListener.onEnded();
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Timber.tag(TAG).e(error);
        // A failed item is skipped rather than stopping the whole list.
        playNext();
    }

    @Override
    public void onPositionDiscontinuity() {
        if (playbackListener != null) {
            playbackListener.onIndexChange(exoPlayer.getCurrentWindowIndex());
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadError(IOException error) {
        Timber.tag(TAG).e(error);
    }

    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    public void play() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void release() {
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.removeListener(this);
        exoPlayer.release();
    }

    /**
     * Does nothing before any source has been prepared, or when the index is already the current
     * item.
     */
    public void selectPlayItem(int index) {
        if (exoPlayer.getCurrentTimeline().isEmpty()) {
            return;
        }
        if (index == exoPlayer.getCurrentWindowIndex()) {
            return;
        }
        exoPlayer.seekTo(index, C.TIME_UNSET);
    }

    public void setPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    // within the last second of a known duration
    private boolean isNearEnd() {
        // Both values must be positive, which excludes an unknown duration. Example: position
        // 59500 and duration 60000 give 60500 > 60000, so this returns true.
        return exoPlayer.getCurrentPosition() > 0 && exoPlayer.getDuration() > 0 && exoPlayer.getCurrentPosition() + 1000 > exoPlayer.getDuration();
    }
}
