/*
 * Plays recordings by path: ".mid" files go to PianoMidiPlayer and all other paths go to
 * PianoAudioPlayer. The last selected path decides whether toggle stops or restarts that
 * recording, or switches to a new one. Both players share the same listener. The constructor gives
 * the MIDI player a tick that passes the current uptime to setProgress.
 */
package com.zenverio.smartpiano.player;

import android.content.Context;
import android.os.SystemClock;

import com.zenverio.smartpiano.MidiDeviceMgr;

public class RecordingPlayManager {

    /**
     * Updated only when toggle switches to a different path.
     */
    private String currentPath = "";

    private PianoAudioPlayer audioPlayer;
    private PianoMidiPlayer midiPlayer;

    public RecordingPlayManager(Context context) {
        audioPlayer = new PianoAudioPlayer(context);
        midiPlayer = new PianoMidiPlayer();
        midiPlayer.setProgressRunnable(() -> {
            // Uses the same uptime clock that play records, so each delta is in milliseconds.
            long now = SystemClock.uptimeMillis();
            if (midiPlayer != null) midiPlayer.setProgress(now);
        });
    }

    public void release() {
        audioPlayer.release();
        audioPlayer = null;
        midiPlayer.releasePlayer();
    }

    public void setPlaybackListener(PlaybackListener listener) {
        audioPlayer.setPlaybackListener(listener);
        midiPlayer.setPlaybackListener(listener);
    }

    public void stop() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.stopPlay();
            // stopPlay removes the audio player's listener, so the end is reported manually.
            audioPlayer.setPlayEnded();
        }
        if (midiPlayer.isPlaying()) {
            midiPlayer.stop();
        }
    }

    public void toggle(String path) {
        boolean isSame = path.equals(currentPath);
        if (isSame) {
            if (path.endsWith(".mid")) {
                if (midiPlayer.isPlaying()) {
                    midiPlayer.stop();
                } else {
                    // The file is reinitialized before each restart of the same MIDI path.
                    midiPlayer.setupMidiPlayerWithMidiFile(path);
                    midiPlayer.play();
                }
            } else {
                audioPlayer.toggle(path);
            }
        } else {
            if (currentPath.endsWith(".mid")) {
                if (midiPlayer.isPlaying()) {
                    // Switching away from MIDI pauses it and clears the device lights that its
                    // notes left on.
                    midiPlayer.pause();
                    MidiDeviceMgr.turnOffAllLights();
                }
            } else if (audioPlayer.isPlaying()) {
                audioPlayer.stopPlay();
            }
            if (path.endsWith(".mid")) {
                midiPlayer.setupMidiPlayerWithMidiFile(path);
                midiPlayer.play();
            } else {
                audioPlayer.startPlay(path);
            }
            currentPath = path;
        }
    }
}
