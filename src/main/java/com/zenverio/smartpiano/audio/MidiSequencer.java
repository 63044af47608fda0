/*
 * Plays MIDI files through a MidiPlayer that is advanced by elapsed time. Note, controller,
 * program and pitch-bend events go to a connected device or to the virtual sound player. start
 * opens the virtual player, starts playback and posts a ticker on the main looper that runs the
 * tick action about 20 ms after each run; the action set by PlaybackController calls onTick, which
 * feeds elapsed milliseconds to MidiPlayer.process. Events from processing return through the
 * callback given in load, and setTickAction must precede start.
 */
package com.zenverio.smartpiano.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenverio.smartpiano.MidiDeviceManager;
import com.soltevo.midi_utils.MidiEvent;
import com.soltevo.midi_utils.MidiPlayer;
import com.soltevo.midi_utils.VirtualMidiSoundPlayer;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.MidiDevice;

public class MidiSequencer {

  /**
   * Main-looper handler, so the ticker and the processing it drives run on the main thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Position last given to advanceTo, used to tell a small step from a jump.
   */
  private long lastPosition = 0;
  private MidiPlayer midiPlayer;
  private PlaybackListener listener;
  private ProgressListener progressListener;

  private boolean soundEnabled;
  private boolean lightsEnabled;
  private Ticker ticker;
  /**
   * Uptime of the previous tick; onTick passes the gap since then to MidiPlayer.process.
   */
  private long lastTickTime;
  private boolean paused;

  public MidiSequencer() {
    midiPlayer = new MidiPlayer();
    lightsEnabled = true;
    soundEnabled = true;
    ticker = new Ticker();
  }

  public void setTickAction(Runnable action) {
    ticker.setAction(action);
  }

  private class Ticker implements Runnable {

    private Runnable action;

    public void setAction(Runnable action) {
      this.action = action;
    }

    @Override
    public void run() {
      // action stays unset until setTickAction, so running the ticker before that would throw.
      action.run();
      // Reposting after each run keeps the loop going until release removes the callback.
      handler.postAtTime(this, SystemClock.uptimeMillis() + 20);
    }
  }

  public void pauseAll() {
    midiPlayer.pause();
    // Device sound, lights and controllers are reset only when a device is connected; the
    // MidiPlayer is paused either way.
    if (MidiDevice.getInstance().getConnectState() == Constants.ConnectState.CONNECTED) {
      MidiDevice.getInstance().turnOffAllSound();
      MidiDevice.getInstance().turnOffAllLights(true);
      MidiDevice.getInstance().turnOffAllControllers();
    }
  }

  public void advanceTo(long position) {
    if (position < 0) return;
    long diff = position - lastPosition;
    // A backward move or a step over 200 counts as a seek, with lights cleared first: from 1000,
    // advancing to 1150 processes 150, while advancing to 1300 or to 900 seeks there.
    if (diff < 0 || diff > 200) {
      MidiDeviceManager.turnOffLights();
      seek(position);
    } else {
      midiPlayer.process(diff);
    }
    lastPosition = position;
  }

  public void onTick(long time) {
    // On the first tick after start, the gap is measured from the uptime that start recorded.
    midiPlayer.process(time - lastTickTime);
    lastTickTime = time;
    if (progressListener != null) {
      progressListener.onProgress();
    }
  }

  public void load(String url) {
    midiPlayer.initWithFilePath(url, (player, eventType, events) -> {

      switch (eventType) {

        case MidiPlayer.Event.PROCESS:
          for (MidiEvent event : events) {
            handleEvent(event.data);
          }
          break;

        case MidiPlayer.Event.STOP:
          if (listener != null && !paused) {
            listener.onEnded();
          }
          break;

        // A pause sets paused, which suppresses the onEnded of a stop until start() clears it.
        case MidiPlayer.Event.PAUSE:
          paused = true;
          break;

        default:
      }
    });
  }

  private void handleEvent(byte[] midiData) {
    boolean hasDevice = MidiDevice.getInstance().getConnectState()
        == Constants.ConnectState.CONNECTED;
    // The high nibble of the status byte is the MIDI message type and the low nibble the channel;
    // 0x93 gives type 0x90 on channel 3.
    int type = midiData[0] & 0xF0;
    int channel = midiData[0] & 0x0F;
    switch (type) {

      case 0x90:
      case 0x80:
        // A device with a speaker gets key presses and releases; otherwise the raw bytes go to the
        // virtual player.
        if (soundEnabled) {
          if (hasDevice && MidiDevice.getInstance().hasSpeaker()) {
            if (type == 0x90) {
              MidiDevice.getInstance().pressKey(midiData[1], midiData[2], channel);
            } else {
              MidiDevice.getInstance().releaseKey(midiData[1], channel);
            }
          } else {
            VirtualMidiSoundPlayer.getInstance().play(midiData);
          }
        }
        if (lightsEnabled && hasDevice) {
          // A note-on with velocity 0 turns the light off like a note-off, so the bytes 0x90, 60,
          // 0 clear key 60.
          if (type == 0x90 && midiData[2] > 0) {
            MidiDevice.getInstance().turnOnLight(midiData[1], Constants.LightColor.RED);
          } else {
            MidiDevice.getInstance().turnOffLight(midiData[1]);
          }
        }
        break;

      case 0xb0:
      case 0xc0:
      case 0xe0:
        // Controller, program and pitch-bend messages are forwarded whether or not sound is
        // enabled.
        if (hasDevice) {
          MidiDevice.getInstance().sendMidi(midiData);
        } else {
          VirtualMidiSoundPlayer.getInstance().play(midiData);
        }
        break;
      default:
        break;
    }
  }


  public void setSoundEnabled(boolean soundEnabled) {
    this.soundEnabled = soundEnabled;
  }

  /**
   * paused is reset so the new run can report its end. lastTickTime is seeded so the first tick's
   * delta starts from now.
   */
  public void start() {
    paused = false;
    VirtualMidiSoundPlayer.getInstance().open();
    midiPlayer.play();
    lastTickTime = SystemClock.uptimeMillis();
    handler.post(ticker);
  }

  public void resume() {
    // Neither resets paused nor posts the ticker, which keeps running from start.
    midiPlayer.play();
  }

  public void pause() {
    // Only the MidiPlayer is paused; unlike pauseAll, the device is not silenced and its lights
    // stay on.
    midiPlayer.pause();
  }

  public void stop() {
    midiPlayer.stop();
  }

  public boolean isPlaying() {
    return midiPlayer.getState() == MidiPlayer.State.PLAYING;
  }

  public void seek(long timeMs) {
    midiPlayer.seek(timeMs);
  }

  public double getDuration() {
    return midiPlayer.getDuration();
  }

  public void release() {
    // The null check lets release run twice; other methods use midiPlayer unchecked, so none may
    // follow release.
    if (midiPlayer != null) {
      midiPlayer.deinit();
      midiPlayer = null;
      VirtualMidiSoundPlayer.getInstance().close();
    }
    handler.removeCallbacks(ticker);
    listener = null;
  }

  public double getCurrentTime() {
    return midiPlayer.getCurrentTime();
  }

  public void setProgressListener(ProgressListener listener) {
    this.progressListener = listener;
  }

  public void setListener(PlaybackListener listener) {
    this.listener = listener;
  }

  public interface ProgressListener {
    void onProgress();
  }
}
