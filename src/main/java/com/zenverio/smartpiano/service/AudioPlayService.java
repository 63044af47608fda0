/*
 * Bound service that owns one ExoMediaPlayer. The player is created in onCreate, driven through
 * playFile and setPlaybackListener by clients holding the LocalBinder, and released in onUnbind.
 */
package com.zenverio.smartpiano.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zenverio.smartpiano.audio.ExoMediaPlayer;
import com.zenverio.smartpiano.audio.PlaybackListener;

public class AudioPlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        audioPlayer = new ExoMediaPlayer(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void playFile(String fileName) {
        audioPlayer.play(fileName);
    }

    public void setPlaybackListener(PlaybackListener listener) {
        audioPlayer.setListener(listener);
    }

    /**
     * The player is released and dropped on unbind. Returning false tells Android not to call
     * onRebind later.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        audioPlayer.release();
        audioPlayer = null;
        return false;
    }

    /**
     * Hands clients in the same process the service instance itself.
     */
    public class LocalBinder extends Binder {
        public AudioPlayService getService() {
            return AudioPlayService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private ExoMediaPlayer audioPlayer;
}
