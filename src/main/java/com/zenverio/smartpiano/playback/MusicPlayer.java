/*
 * Each play() stops and releases the previous MediaPlayer, builds a new one, prepares it
 * asynchronously and starts it once it is prepared. A main-looper handler then reposts
 * progressTask every PROGRESS_INTERVAL until playback is no longer running. The url field tags
 * every event with the current track, and any failure releases the player.
 */
package com.zenverio.smartpiano.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zenverio.smartpiano.event.EventBus;

import java.io.IOException;

/**
 * Plays one file or stream at a time with the platform MediaPlayer (play() replaces what was
 * playing) and posts PlaybackEvents about it on EventBus.
 */
public class MusicPlayer {
    /**
     * Delay in milliseconds between progress events.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String url;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task stops rescheduling itself once playback ends. The duration check avoids a
            // division by zero; for example, position 30000 of 120000 gives 25.
            if (mediaPlayer != null && mediaPlayer.isPlaying() && mediaPlayer.getDuration() > 0) {
                EventBus.post(new PlaybackEvents.PlaybackProgressEvent(url,
                        mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration()));
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public MusicPlayer(Context context) {
        this.context = context;
    }

    public void play(String path) {
        // Runs before url is reassigned, so the stop event carries the previous track's url.
        stop();
        url = path;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            EventBus.post(new PlaybackEvents.PlayStartEvent(url));
            handler.post(progressTask);
        });
        mediaPlayer.setOnCompletionListener(player -> {
            handler.removeCallbacks(progressTask);
            EventBus.post(new PlaybackEvents.CompleteEvent(url));
        });
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            release();
            EventBus.post(new PlaybackEvents.PlaybackStopEvent(""));
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(path));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            release();
            EventBus.post(new PlaybackEvents.PlaybackStopEvent(""));
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            // A stop event is posted only when a player existed; release() alone posts nothing.
            release();
            EventBus.post(new PlaybackEvents.PlaybackStopEvent(url));
        }
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
