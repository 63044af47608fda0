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
import java.util.List;

import timber.log.a_2;

/**
 * Plays a list of URLs as one source. playNext and selectPlayItem treat list positions and player
 * indices as the same numbers.
 */
public class PianoVideoPlayer implements e_2.a_2, com.google.android.exoplayer2.e_2.a_2 {

    public static final String TAG = "PianoVideoPlayer";

    private c_2.a_2 dataSourceFactory;
    private h extractorsFactory;

    private t exoPlayer;
    private List<String> playList;

    private PlaybackListener playbackListener;

    public PianoVideoPlayer(Context context) {
        exoPlayer = f_2.a(context, new b_2());
        dataSourceFactory = new g(context, "Android");
        extractorsFactory = new com.google.android.exoplayer2.w.c_2();

        // Registered once here and removed only in release.
        exoPlayer.a(this);
    }

    private com.google.android.exoplayer2.source.g buildMediaSource(List<String> playList) {
        com.google.android.exoplayer2.source.g[] sources = new com.google.android.exoplayer2.source.g[playList.size()];

        for (int i = 0; i < playList.size(); i++) {
            String source = playList.get(i);
            com.google.android.exoplayer2.source.g mediaSource = new e_2(Uri.parse(source), dataSourceFactory, extractorsFactory, null, this);
            sources[i] = mediaSource;
        }
        return new com.google.android.exoplayer2.source.c_2(sources);
    }

    private void playNext() {
        // Stops, rebuilds the whole list, then moves to the next index. The index change is then
        // reported by hand.
        exoPlayer.stop();
        int nextIndex = exoPlayer.i() + 1;
        if (playList != null && playList.size() > nextIndex) {
            exoPlayer.a(buildMediaSource(playList));
            exoPlayer.a(nextIndex, -9223372036854775807L);
            onPositionDiscontinuity();
        } else {
            // Past the last item, state 4 with playWhenReady set yields only onEnded, since
            // onPlaying needs state 3.
            onPlayerStateChanged(true, 4);
        }
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return exoPlayer.i();
    }

    public t getExoPlayer() {
        return exoPlayer;
    }

    public void initPlayList(List<String> playList) {
        this.playList = playList;
        exoPlayer.a(buildMediaSource(playList));
    }

    public boolean isPlaying() {
        // Unlike PianoAudioPlayer, state 4 is not excluded.
        return exoPlayer.e();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackListener != null) {
            if (playbackState == 2) {
                playbackListener.onBuffering();
                // Buffering within the last second counts as a finished item and skips to the next
                // one. With no listener set, this skip never happens.
                if (isNearEnd()) {
                    a_2.a(TAG).a("forceReset: position[" + exoPlayer.getCurrentPosition() + "]duration[" + exoPlayer.getDuration() + "]");
                    playNext();
                }
            }
            if (playWhenReady && playbackState == 3) {
                playbackListener.onPlaying();
            } else if (!playWhenReady) {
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
        a_2.a(TAG).b(error);
        // An error skips the item rather than stopping the list.
        playNext();
    }

    @Override
    public void onPositionDiscontinuity() {
        if (playbackListener != null) {
            playbackListener.onIndexChange(exoPlayer.i());
        }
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

    public void pause() {
        exoPlayer.a(false);
    }

    public void play() {
        exoPlayer.a(true);
    }

    public void release() {
        exoPlayer.a(false);
        exoPlayer.b(this);
        exoPlayer.a();
    }

    public void selectPlayItem(int index) {
        if (exoPlayer.h().c()) {
            return;
        }
        // Selecting the current item does nothing, so it never restarts from the beginning.
        if (index == exoPlayer.i()) {
            return;
        }
        exoPlayer.a(index, -9223372036854775807L);
    }

    public void setPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    // within the last second of a known duration
    private boolean isNearEnd() {
        // Example: duration 60000 and position 59500 give 60500 > 60000, so true. A zero or
        // negative position or duration gives false.
        return exoPlayer.getCurrentPosition() > 0 && exoPlayer.getDuration() > 0 && exoPlayer.getCurrentPosition() + 1000 > exoPlayer.getDuration();
    }
}
