/*
 * Keeps a single instance, created with the class, whose constructor subscribes one subscriber to
 * codes 240, 300 and 400. The subscriber forwards bus data to whatever listener init last stored.
 * The expected order is init, then initComponentData, then startRecord and stopRecord, with close
 * to unregister the component. The same listener also hears this class's own start, stop, close
 * and error events.
 */
package com.pelnonor.audio.rt;

import android.content.Context;

import com.pelnonor.audio.rt.component.core.ComponentBus;
import com.pelnonor.audio.rt.component.recorder.RecorderComponent;
import com.pelnonor.audio.rt.config.AudioConfig;
import com.pelnonor.audio.rt.midi.MidiEvent;
import com.pelnonor.audio.rt.recorder.Recorder;

import java.util.List;

/**
 * Process-wide entry to the audio MIDI input: it owns the recorder component on the ComponentBus
 * and reports what the bus publishes (240 detected notes, 300 model load result, 400 recorded
 * file) to the AudioRecordListener given to init.
 */
public class AppHolder {

    public interface AudioRecordListener {
        void onStartRecord();

        void onStopRecord();

        void onClose();

        void onError(String err);

        void onAudioMidiData(Object data);

        void onModelLoadResult(boolean result);

        void onRecordFile(String path);
    }

    private static final AppHolder instance = new AppHolder();

    private Context context;
    private AudioRecordListener listener;
    private AudioConfig config = new AudioConfig();
    private RecorderComponent recorderComponent;

    /**
     * The listener is read at each publish, so anything published before init, or while the
     * listener is null, is dropped.
     */
    private final ComponentBus.Subscriber subscriber = (code, data) -> {
        if (listener == null) {
            return;
        }
        switch (code) {
            case 240:
                listener.onAudioMidiData(data);
                break;
            case 300:
                // Data for code 300 is cast to Boolean and data for code 400 to String.
                listener.onModelLoadResult((Boolean) data);
                break;
            case 400:
                listener.onRecordFile((String) data);
                break;
            default:
                break;
        }
    };

    /**
     * Runs once, for the single instance, so each code has exactly one subscription from this
     * class.
     */
    private AppHolder() {
        ComponentBus.subscribe(240, subscriber);
        ComponentBus.subscribe(300, subscriber);
        ComponentBus.subscribe(400, subscriber);
    }

    public static AppHolder getInstance() {
        return instance;
    }

    public void init(AudioRecordListener listener, Context context) {
        this.listener = listener;
        // Keeps the application context rather than the one passed in; a null context throws here.
        this.context = context.getApplicationContext();
    }

    public void setConfig(AudioConfig config) {
        this.config = config;
    }

    public AudioConfig getConfig() {
        return config;
    }

    /**
     * Puts the recorder component on the bus (once); with needISPComponent it also asks it to
     * load the note-detection model, whose result comes back through onModelLoadResult.
     */
    public void initComponentData(boolean needISPComponent) {
        if (recorderComponent == null) {
            // Uses the context from init, so init must come first; register also calls the
            // component's onStart.
            recorderComponent = new RecorderComponent(context);
            ComponentBus.register(recorderComponent);
        }
        if (needISPComponent) {
            RecorderComponent.sendInitModelFile();
        }
    }

    public void startRecord(Recorder.RtMode rtMode) {
        // Without initComponentData, the listener gets an error and recording is not started.
        if (recorderComponent == null) {
            if (listener != null) {
                listener.onError("audio component not initialized");
            }
            return;
        }
        RecorderComponent.startRecord(rtMode);
        if (listener != null) {
            listener.onStartRecord();
        }
    }

    public void stopRecord(Recorder.RtMode rtMode) {
        // Sent even when no component exists, and the listener is told of the stop either way.
        RecorderComponent.stopRecord(rtMode);
        if (listener != null) {
            listener.onStopRecord();
        }
    }

    public boolean isRecording() {
        // False before initComponentData and after close.
        return recorderComponent != null && recorderComponent.isRecording();
    }

    /**
     * Notes expected next (e.g. from the score), used to decide what was played.
     */
    public void setExpectedMidi(List<MidiEvent> data) {
        if (recorderComponent != null) {
            recorderComponent.setAudioListeners(data);
        }
    }

    public void clearExpectedMidi(List<MidiEvent> expectedMidi) {
        if (recorderComponent != null) {
            recorderComponent.removeAudioListeners(expectedMidi);
        }
    }

    public void close() {
        if (recorderComponent != null) {
            ComponentBus.unregister(recorderComponent);
            // Cleared so that a later initComponentData builds and registers a fresh component;
            // the bus subscription and the listener stay in place.
            recorderComponent = null;
        }
        if (listener != null) {
            listener.onClose();
        }
    }
}
