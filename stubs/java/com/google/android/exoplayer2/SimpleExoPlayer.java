// Stand-in for ExoPlayer 2.x's SimpleExoPlayer (com.google.android.exoplayer2, not served). Plays the
// items of a prepared MediaSource one window after another through android.media.MediaPlayer, and
// reports state changes (idle, buffering, ready, ended), window changes and errors to its listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Each window gets its own android.media.MediaPlayer, and the track selector is never used. None
 * of onTracksChanged, onLoadingChanged, onRepeatModeChanged or onPlaybackParametersChanged is ever
 * called, unlike ExoPlayer, which reports tracks and loading to its listeners.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final List<ExtractorMediaSource> items = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int windowIndex;
    private SurfaceHolder surfaceHolder;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void prepare(MediaSource mediaSource) {
        items.clear();
        mediaSource.collectItems(items);
        windowIndex = 0;
        for (EventListener listener : listeners) {
            // The timeline goes to listeners at once, with a null manifest, before any media is
            // opened. ExoPlayer reports the source's timeline only after the source has been
            // prepared.
            listener.onTimelineChanged(getCurrentTimeline(), null);
        }
        openWindow(0);
    }

    public Timeline getCurrentTimeline() {
        return new Timeline(items.size());
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : C.TIME_UNSET;
    }

    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex != this.windowIndex || mediaPlayer == null) {
            this.windowIndex = windowIndex;
            openWindow(positionMs == C.TIME_UNSET ? 0 : positionMs);
        } else if (prepared) {
            mediaPlayer.seekTo((int) (positionMs == C.TIME_UNSET ? 0 : positionMs));
        }
    }

    /** Stops playback and frees the media; the timeline and current window are kept. */
    public void stop() {
        releaseMediaPlayer();
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        releaseMediaPlayer();
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        if (mediaPlayer != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    private void openWindow(final long startPositionMs) {
        releaseMediaPlayer();
        if (windowIndex >= items.size()) {
            setPlaybackState(STATE_ENDED);
            return;
        }
        final ExtractorMediaSource item = items.get(windowIndex);
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) return;
                prepared = true;
                if (startPositionMs > 0) {
                    mp.seekTo((int) startPositionMs);
                }
                if (playWhenReady) {
                    mp.start();
                }
                setPlaybackState(STATE_READY);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) return;
                if (windowIndex + 1 < items.size()) {
                    windowIndex++;
                    openWindow(0);
                    for (EventListener listener : listeners) {
                        listener.onPositionDiscontinuity();
                    }
                } else {
                    setPlaybackState(STATE_ENDED);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    fail(item, new IOException("MediaPlayer error " + what + "/" + extra + " for " + item.getUri()));
                }
                return true;
            }
        });
        try {
            player.setDataSource(context, item.getUri(), item.getDataSourceFactory() == null
                    ? null : item.getDataSourceFactory().getRequestHeaders());
            if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(item, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        setPlaybackState(STATE_BUFFERING);
    }

    private void fail(ExtractorMediaSource item, IOException error) {
        releaseMediaPlayer();
        playbackState = STATE_IDLE;
        item.reportLoadError(error);
        ExoPlaybackException exception = new ExoPlaybackException(error.getMessage());
        exception.initCause(error);
        for (EventListener listener : listeners) {
            listener.onPlayerError(exception);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void releaseMediaPlayer() {
        prepared = false;
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
    }
}
