/*
 * Bridges a component bus and an AudioRecorder: static request methods post coded messages to the
 * bus, and dispatchMessage later acts on them on this component's own handling path. Recorded
 * audio arrives through the AudioCallback methods and is copied and pushed, with the capturing
 * flag, into an AudioRunnable running on a worker thread. Incoming MIDI messages are logged and
 * republished under code 240, model-load results under 300 and saved file names under 400. The
 * worker thread is stopped and joined before each restart and on reset or destroy, so at most one
 * thread runs the shared runnable.
 */
package com.pelnonor.audio.rt.component.recorder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.pelnonor.audio.rt.component.core.BaseComponent;
import com.pelnonor.audio.rt.component.core.CMessage;
import com.pelnonor.audio.rt.component.core.CMessage.MessageType;
import com.pelnonor.audio.rt.component.core.ComponentBus;
import com.pelnonor.audio.rt.component.recorder.message.MidiMessage;
import com.pelnonor.audio.rt.component.recorder.queue.AudioRunnable;
import com.pelnonor.audio.rt.midi.MidiEvent;
import com.pelnonor.audio.rt.recorder.AudioCallback;
import com.pelnonor.audio.rt.recorder.AudioRecorder;
import com.pelnonor.audio.rt.recorder.Recorder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecorderComponent extends BaseComponent implements AudioCallback {

  /**
   * Only MIDI-typed bus messages are subscribed; the service codes below reach dispatchMessage
   * through this component's own sends.
   */
  private List<Integer> messageTypes = Arrays.asList(MessageType.MIDI.getValue());

  private AudioRecorder recorder;
  private AudioRunnable audioRunnable;
  private Thread recordThread;
  private Context context;

  /**
   * Set by startCapture and cleared after each onAudioData chunk, so only the first chunk after a
   * capture start is pushed with true.
   */
  private boolean capturing = false;

  /**
   * Private request codes; any code that CMessage does not accept as a MessageType is looked up
   * here.
   */
  private enum Services {
    UNKNOWN(-1),

    INIT_MODEL_FILE(2000),

    START_RECORD(2001),
    STOP_RECORD(2002),

    RECORD_AUDIO_FILE(2003);

    private int value;

    Services(int value) {
      this.value = value;
    }

    public int getCode() {
      return value;
    }

    /**
     * Linear scan over the constants; an unmatched code such as 1999 yields UNKNOWN, which
     * dispatchMessage logs in its default branch.
     */
    public static Services fromCode(int code){
      for (Services services : Services.values()) {
        if (services.getCode()==code) {
          return services;
        }
      }
      return UNKNOWN;
    }

  }
  /**
   * Registers itself as the recorder callback, and creates one AudioRunnable that is reused by
   * every later worker thread.
   */
  public RecorderComponent(Context context){
    this.context = context;
    recorder = new AudioRecorder(context);

    recorder.setCallback(this);

    audioRunnable = new AudioRunnable();

  }

  /**
   * The params map is empty, so sendMessage skips the copy loop and the message carries only the
   * code.
   */
  public static void sendInitModelFile() {
    Log.d("RecorderComponent", "Send message model file ");
    Map<String, Object> params = new HashMap<>();
    sendMessage(Services.INIT_MODEL_FILE.getCode(), params);
  }

  public boolean isRecording() {
    return recorder.isRecording();
  }

  /**
   * Updates are applied only while a worker thread is alive; otherwise the list is ignored.
   */
  public void setAudioListeners(List<MidiEvent> midiEventList) {
    if(audioRunnable != null && recordThread != null && recordThread.isAlive()) {
      audioRunnable.updateMidiEvents(midiEventList);
    }
  }

  /**
   * Nothing starts here; the request is handled when the START_RECORD message comes back through
   * dispatchMessage.
   */
  public static void startRecord(Recorder.RtMode rtMode) {
    Map<String, Object> params = new HashMap<>();
    params.put("rtMode", rtMode);
    sendMessage(Services.START_RECORD.getCode(), params);
  }

  public static void stopRecord(Recorder.RtMode rtMode) {
    Map<String, Object> params = new HashMap<>();
    params.put("rtMode", rtMode);
    sendMessage(Services.STOP_RECORD.getCode(), params);
  }

  public void removeAudioListeners(List<MidiEvent> midiEventList) {
    if(audioRunnable != null && recordThread != null && recordThread.isAlive()) {
      audioRunnable.removeMidiEvents(midiEventList);
    }
  }

  @Override
  protected void handleMessage(CMessage message) {
    dispatchMessage(message);
  }

  @Override
  protected void onStart() {
    setQuit(true);
  }

  @Override
  protected void onReset() {
    Logger.t("RecorderComponent").d("onReset!");
    releaseResources();
    setQuit(true);
  }

  @Override
  protected void onDestroy() {
    Logger.t("RecorderComponent").d("onDestroy!");
    releaseResources();
  }

  @Override
  protected List<Integer> getMessageTypes() {
    return messageTypes;
  }

  @Override
  public String getName() {
    return "RecorderComponent";
  }

  @Override
  public void startCapture() {
    capturing = true;
    flush();
  }

  @Override
  public void onAudioData(short[] audioShorts, int size) {
    // Arrays.copyOf trims the buffer to size samples, so the runnable gets a new array of exactly
    // that length.
    feedAudio(Arrays.copyOf(audioShorts, size));
    capturing = false;
  }

  @Override
  public void stopCapture() {
    capturing = false;
    flush();
  }

  @Override
  public void onAudioFileEnd(String fileName) {
    capturing = false;
  }
  /**
   * Posted to the bus instead of published directly, so the RECORD_AUDIO_FILE branch republishes
   * the name under code 400.
   */
  @Override
  public void onAudioFileSaved(String fileName) {
    Map<String, Object> params = new HashMap<>();
    params.put("audio_file", fileName);
    sendMessage(Services.RECORD_AUDIO_FILE.getCode(), params);
  }

  private void dispatchMessage(CMessage message) {
    int code = message.getCode();
    if (CMessage.isValidType(code)) {
      MessageType type = MessageType.fromValue(code);
      switch (type) {

        case MIDI: {
          // The MIDI message must carry a MidiMessage under "message_data"; its events are
          // dereferenced immediately.
          MidiMessage midiMessage = (MidiMessage) message.getParam("message_data");
          Log.w("RecorderComponent","midimessage:"+midiMessage.events.size());
          logMidiMessages(midiMessage);
          ComponentBus.publish(240, midiMessage.events);
          break;
        }
      }
    } else {
      Services services = Services.fromCode(code);
      switch (services) {

        case START_RECORD:
          Log.w("RecorderComponent","START_RECORD!");
          Logger.t("RecorderComponent").d("START_RECORD!");
          Recorder.RtMode rtMode = (Recorder.RtMode) message.getParam("rtMode");

          // create or reset recording thread
          startRecordingThread(rtMode);

          // set mode and start recorder
          if (recorder != null) {
            // The worker thread is already running with the same mode before the recorder begins
            // delivering audio.
            recorder.setRtMode(rtMode);
            recorder.start();
          }
          break;

        case STOP_RECORD:
          Log.w("RecorderComponent","STOP_RECORD!");
          Logger.t("RecorderComponent").d("STOP_RECORD!");
          if (recorder != null) {
            Recorder.RtMode rtMode2 = (Recorder.RtMode) message.getParam("rtMode");
            recorder.setRtMode(rtMode2);
            // The worker thread is left running here; it is stopped only by a later start, reset
            // or destroy.
            recorder.release();
          }
          break;

        case INIT_MODEL_FILE:
          // The model is loaded only while the recorder is idle; otherwise no result is published
          // at all.
          if (audioRunnable != null && recorder != null && !recorder.isRecording()) {
            boolean success = audioRunnable.loadModel(context);
            Log.d("RecorderComponent", "init model file " + success);
            // send success to componentBus
            ComponentBus.publish(300, success);
          }
          break;

        case RECORD_AUDIO_FILE:
          Log.d("RecorderComponent", (String) message.getParam("audio_file"));
          // send fileName to componentBus；
          ComponentBus.publish(400, message.getParam("audio_file"));
          break;

        default:
        Logger.t("RecorderComponent").d("unknown required service![%d]", code);
        break;
      }
    }
  }

  private void releaseResources() {
    // Recorder first, then the worker thread, whose join waits for the runnable's run to return.
    recorder.reset();
    recorder.release();
    // release audio runnable resources
    stopThread();
  }

  private void stopThread() {
    if (audioRunnable != null && recordThread != null) {
      capturing = false;
      audioRunnable.setQuit(true);
      // Blocks the caller until the runnable sees quit and exits; an interruption is printed and
      // swallowed.
      try {
        recordThread.join();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void startRecordingThread(Recorder.RtMode rtMode) {
    // Joining the old thread first keeps two threads from running the same runnable at once.
    stopThread();

    audioRunnable.setRtMode(rtMode);
    recordThread = new Thread(audioRunnable);
    recordThread.start();
  }

  private void feedAudio(short[] audio) {
    // Chunks arriving while the recorder reports not recording are dropped.
    if (recorder.isRecording() && audioRunnable != null) {
      audioRunnable.pushAudio(audio, capturing);
    }
  }

  private void logMidiMessages(MidiMessage message) {
    Iterator<MidiEvent> iterator = message.events.iterator();
    while (iterator.hasNext()) {
      MidiEvent event = iterator.next();
      Log.w("RecorderComponent", event.toString());
    }
  }


  /**
   * Queued audio is discarded both when a capture starts and when it stops.
   */
  private void flush() {
    if (audioRunnable != null) {
      audioRunnable.clearQueue();
    }
  }

  private static void sendMessage(int code, Map<String, Object> params) {
    CMessage message = ComponentBus.createMessage("RecorderComponent");
    message.setCode(code);
    if (params != null && !params.isEmpty()) {
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        // Entries with an empty key or null value are skipped, so a null rtMode is never put into
        // the message.
        if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
          continue;
        }
        message.putParam(entry.getKey(), entry.getValue());
      }
    }
    ComponentBus.send(message);
  }
}
