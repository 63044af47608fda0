/*
 * Bound service that owns one MusicPlayer, created in onCreate, and forwards play and stop to it;
 * in-process clients reach the instance through LocalBinder.getService.
 */
package com.zenverio.smartpiano.playback;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class MusicService extends Service {
    private final IBinder binder = new LocalBinder();
    private MusicPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();

        player = new MusicPlayer(getApplicationContext());
    }

    public void play(String path) {
        player.play(path);
    }

    public void stop() {
        player.stop();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Releases the player once all clients have unbound; returning false means onRebind is not
     * called for later binds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        player.release();
        return false;
    }

    public class LocalBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

}
