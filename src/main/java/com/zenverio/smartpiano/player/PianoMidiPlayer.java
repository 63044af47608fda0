/*
 * Plays a MIDI file through MidiPlayer and turns its PROCESS events into key presses and lights on
 * the connected device, or into sound on VirtualMidiSoundPlayer when no device is connected.
 * setupMidiPlayerWithMidiFile installs the event callback, and play then starts a TimerTask that
 * runs every 20 ms on the main looper. That task runs the runnable given to setProgressRunnable;
 * the RecordingPlayManager runnable passes the current uptime to setProgress, which feeds the
 * elapsed milliseconds to MidiPlayer.process. setProcess is a second clock input that takes
 * absolute positions and turns jumps into seeks. The paused flag is shared between play and the
 * callback so that a pause is not reported as an end.
 */
package com.zenverio.smartpiano.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenverio.smartpiano.MidiDeviceMgr;
import com.soltevo.midi_utils.MidiEvent;
import com.soltevo.midi_utils.MidiPlayer;
import com.soltevo.midi_utils.VirtualMidiSoundPlayer;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.MidiDevice;

/**
 * Drives MidiPlayer by elapsed milliseconds and routes its events either to the device (when
 * connected) or to the virtual sound player.
 */
public class PianoMidiPlayer {
    /**
     * Main-looper handler on which TimerTask reposts itself; releasePlayer is the only place that
     * removes it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts at 0, so the first setProcess position above 200 is treated as a seek. Example: from
     * 0, setProcess(150) processes 150 ms, and then setProcess(500) has a delta of 350 and seeks
     * to 500.
     */
    private long lastProcessPosition = 0;
    /**
     * Uptime of the last tick; play resets it so that the first delta counts only the time since
     * play.
     */
    private long lastProgressPosition;

    private MidiPlayer midiPlayer = new MidiPlayer();
    private PlaybackListener playbackListener;
    private boolean paused;

    private TimerTask progressTask = new TimerTask();
    private OnProgressChangeListener progressChangeListener;

    private boolean lightEnabled = true;
    private boolean soundsEnabled = true;

    /**
     * The status byte is split into type and channel, so 0x93 gives status 144 (note on) and
     * channel 3. Notes are handled entirely in the first case and return before the raw send at
     * the end. Control, program and pitch messages are sent raw, and all other messages are
     * dropped.
     */
    private void dispatchMidiData(byte[] rawData) {
        // The connection is checked for every event, so routing follows a device that connects or
        // disconnects mid-song.
        boolean useDevice = MidiDevice.getInstance().getConnectState() == Constants.ConnectState.CONNECTED;
        // rawData must hold at least one byte; note messages also read bytes 1 and 2 (key and
        // velocity).
        int status = rawData[0] & 0xF0;
        int channel = rawData[0] & 0xF;
        switch (status) {
            // note on / note off
            case 144:
            case 128:
                if (soundsEnabled) {
                    if (useDevice && MidiDevice.getInstance().hasSpeaker()) {
                        if (status == 144) {
                            MidiDevice.getInstance().pressKey(rawData[1], rawData[2], channel);
                        } else {
                            MidiDevice.getInstance().releaseKey(rawData[1], channel);
                        }
                    } else {
                        VirtualMidiSoundPlayer.getInstance().play(rawData);
                    }
                }
                // Lights are driven only on a connected device with lights enabled, and this
                // happens even when sound is disabled.
                if (!lightEnabled || !useDevice) {
                    return;
                }
                // A note-on with velocity 0 is the MIDI form of note-off, so it also turns the
                // light off.
                if (status == 144 && rawData[2] > 0) {
                    MidiDevice.getInstance().turnOnLight(rawData[1], Constants.LightColor.RED);
                } else {
                    MidiDevice.getInstance().turnOffLight(rawData[1]);
                }
                return;
            // control change, program change, pitch bend
            case 176:
            case 192:
            case 224:
                break;
            default:
                // Other types, such as aftertouch or system messages (status 240), are dropped.
                return;
        }
        if (useDevice) {
            MidiDevice.getInstance().sendMidi(rawData);
        } else {
            VirtualMidiSoundPlayer.getInstance().play(rawData);
        }
    }

    public double getCurrentPosition() {
        return midiPlayer.getCurrentTime();
    }

    public double getDuration() {
        return midiPlayer.getDuration();
    }

    public boolean isPlaying() {
        return this.midiPlayer.getState() == MidiPlayer.State.PLAYING;
    }

    public void pause() {
        this.midiPlayer.pause();
    }

    public void play() {
        // While paused is false, a STOP callback reports onEnded. A PAUSE callback sets it
        // back to true.
        this.paused = false;
        VirtualMidiSoundPlayer.getInstance().open();
        this.midiPlayer.play();
        this.lastProgressPosition = SystemClock.uptimeMillis();
        // Starts the 20 ms tick loop; pause and stop do not remove it.
        this.handler.post(this.progressTask);
    }

    /**
     * The null check makes a second call skip deinit and the virtual-player close.
     */
    public void releasePlayer() {
        if (this.midiPlayer != null) {
            this.midiPlayer.deinit();
            this.midiPlayer = null;
            VirtualMidiSoundPlayer.getInstance().close();
        }
        this.handler.removeCallbacks(this.progressTask);
        this.playbackListener = null;
    }

    /**
     * Pausing alone leaves device notes, lights and controllers active, so this also silences them
     * on a connected device.
     */
    public void resetMidiPlayer() {
        this.midiPlayer.pause();
        if (MidiDevice.getInstance().getConnectState() == Constants.ConnectState.CONNECTED) {
            MidiDevice.getInstance().turnOffAllSound();
            MidiDevice.getInstance().turnOffAllLights(true);
            MidiDevice.getInstance().turnOffAllControllers();
        }
    }

    public void seekToTime(long ms) {
        this.midiPlayer.seek(ms);
    }

    public void setLightEnable(boolean enable) {
        this.lightEnabled = enable;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void setProcess(long process) {
        if (process < 0) {
            return;
        }
        long delta = process - this.lastProcessPosition;
        // large or backward jumps are handled as a seek
        if (delta < 0 || delta > 200) {
            // The skipped range would have carried the note-offs, so lights are cleared before
            // seeking.
            MidiDeviceMgr.turnOffAllLights();
            this.midiPlayer.seek(process);
        } else {
            this.midiPlayer.process(delta);
        }
        this.lastProcessPosition = process;
    }

    public void setProgress(long progress) {
        // The delta is the uptime elapsed since the previous tick, normally about 20 ms.
        this.midiPlayer.process(progress - this.lastProgressPosition);
        this.lastProgressPosition = progress;
        if (this.progressChangeListener != null) {
            this.progressChangeListener.onProgressChange();
        }
    }

    public void setProgressRunnable(Runnable runnable) {
        this.progressTask.setRunnable(runnable);
    }

    public void setSoundsEnable(boolean enable) {
        this.soundsEnabled = enable;
    }

    public void setupMidiPlayerWithMidiFile(String path) {
        // The callback runs for every MidiPlayer event. PAUSE marks the player as paused, PROCESS
        // dispatches each due event in order, and STOP reports onEnded only if there was no pause
        // since play.
        this.midiPlayer.initWithFilePath(path, (player, type, events) -> {
            switch (type) {
                case MidiPlayer.Event.PAUSE:
                    paused = true;
                    return;
                case MidiPlayer.Event.PROCESS:
                    for (MidiEvent event : events) {
                        dispatchMidiData(event.data);
                    }
                    return;
                case MidiPlayer.Event.STOP:
                    if (playbackListener != null && !paused) {
                        playbackListener.onEnded();
                        return;
                    }
                    return;
                default:
                    return;
            }
        });
    }

    /**
     * Unlike play, this does not reopen the virtual sound player, reset paused, or post the tick
     * loop.
     */
    public void start() {
        this.midiPlayer.play();
    }

    public void stop() {
        this.midiPlayer.stop();
    }

    public interface OnProgressChangeListener {
        void onProgressChange();
    }

    /**
     * Repeating tick: it runs the runnable and then reschedules itself 20 ms later, so the period
     * is 20 ms plus the runnable's run time. A runnable must be set before play posts it.
     */
    private class TimerTask implements Runnable {
        private Runnable runnable;

        private TimerTask() {
        }

        @Override
        public void run() {
            this.runnable.run();
            PianoMidiPlayer.this.handler.postAtTime(this, SystemClock.uptimeMillis() + 20);
        }

        public void setRunnable(Runnable runnable) {
            this.runnable = runnable;
        }
    }
}
