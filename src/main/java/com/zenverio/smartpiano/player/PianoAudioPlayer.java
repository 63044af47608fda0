/*
 * Plays one audio URL at a time through ExoPlayer and passes ExoPlayer state changes on to a
 * PlaybackListener. startPlay builds an extractor source for the URL, registers this object as the
 * player listener and prepares the source with playWhenReady already set. stopPlay clears
 * playWhenReady, unregisters the listener and forgets the URL, which lets toggle decide between
 * stopping and restarting. Load and player errors are only logged. After release the ExoPlayer
 * instance is gone and is never recreated.
 */
package com.zenverio.smartpiano.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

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

import timber.log.Timber;

public class PianoAudioPlayer implements ExtractorMediaSource.EventListener, com.google.android.exoplayer2.ExoPlayer.EventListener {

    public static final String TAG = "PianoAudioPlayer";

    private SimpleExoPlayer exoPlayer;
    private PlaybackListener playbackListener;

    private DataSource.Factory dataSourceFactory;
    private ExtractorsFactory extractorsFactory;
    /**
     * URL passed to the last startPlay; stopPlay clears it, so a later toggle of that same URL
     * starts it again instead of stopping it.
     */
    private String currentUrl;

    public PianoAudioPlayer(Context context) {
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        dataSourceFactory = new DefaultDataSourceFactory(context, "Android");
        extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
    }

    public boolean isPlaying() {
        // Buffering counts as playing here; a finished track still has playWhenReady true, so
        // STATE_ENDED is excluded explicitly.
        return exoPlayer.getPlayWhenReady() && exoPlayer.getPlaybackState() != SimpleExoPlayer.STATE_ENDED;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * The callbacks are not exclusive. Buffering with playWhenReady true gives onBuffering then
     * onPlaying, and an ended state gives onPlaying or onPaused followed by onEnded.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackListener != null) {
            if (playbackState == SimpleExoPlayer.STATE_BUFFERING) {
                playbackListener.onBuffering();
            }
            if (playWhenReady) {
                playbackListener.onPlaying();
            } else {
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
    }

    @Override
    public void onPositionDiscontinuity() {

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

    public void release() {
        // Pausing and unregistering before releasing means no callbacks reach this object once the
        // player is released.
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.removeListener(this);
        exoPlayer.release();
        playbackListener = null;
    }

    /**
     * stopPlay removes the player listener, so no ENDED state change follows a manual stop; this
     * lets the owner report the end itself.
     */
    public void setPlayEnded() {
        if (playbackListener != null) {
            playbackListener.onEnded();
        }
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void startPlay(final String source) {
        currentUrl = source;
        Uri mediaUri = Uri.parse(source);
        // The main-looper Handler delivers this source's load events, including onLoadError, on
        // the main thread.
        ExtractorMediaSource audioSource = new ExtractorMediaSource(mediaUri, dataSourceFactory, extractorsFactory, new Handler(Looper.getMainLooper()), this);
        exoPlayer.addListener(this);
        // playWhenReady is set before prepare, so playback begins as soon as the source is ready,
        // with no separate play call.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare(audioSource);
    }

    public void stopPlay() {
        currentUrl = "";
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.removeListener(this);
    }

    /**
     * For the URL already loaded, toggle stops it if it is playing; otherwise it re-prepares the
     * URL from a new source. Any other URL replaces the current source.
     */
    public void toggle(String source) {
        if (source.equals(currentUrl)) {
            if (exoPlayer.getPlayWhenReady() && exoPlayer.getPlaybackState() != SimpleExoPlayer.STATE_ENDED) {
                stopPlay();
            } else {
                startPlay(source);
            }
        } else {
            startPlay(source);
        }
    }

}
