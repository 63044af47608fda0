/*
 * Binds the host activity to AudioPlayService from onStart to onStop and turns the service's
 * playback callbacks into the abstract showPlaying, showPaused and showStopped hooks. Once
 * connected, the ServiceConnection registers this fragment as the playback listener and sets
 * isBound. playAudio reaches the service only while isBound is true, so calls made before the
 * connection arrives or after onStop are dropped. bindRequested records whether bindService
 * succeeded, so onStop unbinds only a binding that exists.
 */
package com.zenverio.smartpiano.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenverio.smartpiano.audio.PlaybackListener;
import com.zenverio.smartpiano.service.AudioPlayService;

/**
 * Fragment that binds to AudioPlayService while started and forwards its playback callbacks.
 */

public abstract class AudioServiceFragment extends DefaultLceFragment implements PlaybackListener {

    private AudioPlayService audioService;
    /**
     * True only between onServiceConnected and either onServiceDisconnected or onStop; playAudio
     * checks it before touching audioService.
     */
    private boolean isBound = false;
    private boolean bindRequested = false;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast requires the service to return its LocalBinder, which only works when it
            // runs in the same process.
            AudioPlayService.LocalBinder binder = (AudioPlayService.LocalBinder) service;
            audioService = binder.getService();
            audioService.setPlaybackListener(AudioServiceFragment.this);
            isBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            isBound = false;
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent(getActivity(), AudioPlayService.class);
        // bindService returns false when the service cannot be bound; bindRequested then stays
        // false so onStop skips unbindService, which throws IllegalArgumentException for a
        // connection that was never registered.
        bindRequested = getActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bindRequested) {
            getActivity().unbindService(connection);
            bindRequested = false;
        }
        // Cleared by hand because unbindService does not deliver onServiceDisconnected.
        isBound = false;
    }

    public void playAudio(String fileName) {
        if (isBound) {
            audioService.playFile(fileName);
        }
    }

    @Override
    public void onBuffering() {
        // ignore
    }

    @Override
    public void onPlay() {
        showPlaying();
    }

    @Override
    public void onPaused() {
        showPaused();
    }

    @Override
    public void onEnded() {
        showStopped();
    }

    @Override
    public void onWindowChanged(int currentView) {
        // ignore
    }

    protected abstract void showPlaying();

    protected abstract void showPaused();

    protected abstract void showStopped();
}
