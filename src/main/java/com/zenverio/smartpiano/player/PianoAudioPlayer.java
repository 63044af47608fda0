package com.zenverio.smartpiano.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.n;
import com.google.android.exoplayer2.source.e_2;
import com.google.android.exoplayer2.t;
import com.google.android.exoplayer2.u;
import com.google.android.exoplayer2.upstream.c_2;
import com.google.android.exoplayer2.upstream.g;
import com.google.android.exoplayer2.w.h;
import com.google.android.exoplayer2.x.b_2;

import java.io.IOException;

import timber.log.a_2;

/**
 * Plays one URL at a time. currentUrl holds the last started source so toggle can tell a repeat
 * press from a new one.
 */
public class PianoAudioPlayer implements e_2.a_2, com.google.android.exoplayer2.e_2.a_2 {

    public static final String TAG = "PianoAudioPlayer";

    private t exoPlayer;
    private PlaybackListener playbackListener;

    private c_2.a_2 dataSourceFactory;
    private h extractorsFactory;
    private String currentUrl;

    public PianoAudioPlayer(Context context) {
        exoPlayer = f_2.a(context, new b_2());
        dataSourceFactory = new g(context, "Android");
        extractorsFactory = new com.google.android.exoplayer2.w.c_2();
    }

    public boolean isPlaying() {
        // State 4 is the one this class reports through onEnded, so a finished track with
        // playWhenReady still set counts as not playing.
        return exoPlayer.e() && exoPlayer.f() != 4;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackListener != null) {
            if (playbackState == 2) {
                playbackListener.onBuffering();
            }
            // These callbacks are not exclusive. State 2 fires onBuffering and then onPlaying or
            // onPaused. With playWhenReady set, state 4 fires onPlaying before onEnded.
            if (playWhenReady) {
                playbackListener.onPlaying();
            } else {
                playbackListener.onPaused();
            }
            if (playbackState == 4) {
                playbackListener.onEnded();
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlaybackParametersChanged(n playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        a_2.a(TAG).a(error);
    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onTimelineChanged(u timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(com.google.android.exoplayer2.source.n trackGroups, com.google.android.exoplayer2.x.f_2 trackSelections) {

    }

    @Override
    public void onLoadError(IOException error) {
        a_2.a(TAG).a(error);
    }

    public void release() {
        exoPlayer.a(false);
        exoPlayer.b(this);
        exoPlayer.a();
        // Cleared last, so setPlayEnded after release reports nothing.
        playbackListener = null;
    }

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
        e_2 audioSource = new e_2(mediaUri, dataSourceFactory, extractorsFactory, null, this);
        // The listener is added on every start and removed by stopPlay and release.
        exoPlayer.a(this);
        exoPlayer.a(true);
        exoPlayer.a(audioSource);
    }

    public void stopPlay() {
        // Clearing the URL makes the next toggle with the same source start it again instead of
        // stopping it.
        currentUrl = "";
        exoPlayer.a(false);
        exoPlayer.b(this);
    }

    public void toggle(String source) {
        // source must not be null.
        if (source.equals(currentUrl)) {
            if (exoPlayer.e() && exoPlayer.f() != 4) {
                stopPlay();
            } else {
                startPlay(source);
            }
        } else {
            startPlay(source);
        }
    }

}
