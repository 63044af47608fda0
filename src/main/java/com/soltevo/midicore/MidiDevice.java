/*
 * Acts as the single process-wide bridge between MIDI transport endpoints and a native library
 * loaded with the class. Registered endpoints report attach, detach and data through one shared
 * listener. That listener keeps at most one current connection, resets the BLE parser where needed
 * and forwards incoming bytes to native code. Commands flow the other way: each public wrapper
 * turns its arguments into a command code plus an int array for the native performCommand. Native
 * getters read state into DeviceInfo objects. Raw bytes can also go straight to the current
 * connection, and event listeners live in a lock-guarded set.
 */
package com.soltevo.midicore;

import android.util.Log;

import com.ixmebex.midi.internal.BaseMidiEndpoint;
import com.ixmebex.midi.internal.MidiConnection;
import com.ixmebex.midi.internal.ConnectionEventListener;
import com.ixmebex.midi.internal.parse.BleMidiParser;
import com.ixmebex.midi.internal.parse.MidiJsonParser;
import com.soltevo.midicore.Constants.Command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MidiDevice {
    private final static String TAG = "MidiDevice";
    static {
        // Static initializers run in textual order, so the library is loaded before ourInstance is
        // built and every native method is bound once an instance exists.
        System.loadLibrary("midicore");
    }

    /**
     * Created eagerly. The constructor is private, so getInstance is the only way to reach this
     * object.
     */
    private static final MidiDevice ourInstance = new MidiDevice();
    /**
     * The connection that incoming data is accepted from and that sendMidi writes to; null while
     * nothing is attached. Only connectionEventListener and destroy change it.
     */
    private MidiConnection connection = null;
    private ArrayList<BaseMidiEndpoint> connectionMgrs = null;
    private AutoConnectListener autoConnectListener;
    /**
     * Sink for JSON-parsed audio and raw data. It stays null until setAudioMidiParseListener is
     * called.
     */
    private MidiJsonParser.EventSink audioMidiParseListener;

    public interface AutoConnectListener {
        void onChanged(MidiConnection oldConnection, MidiConnection newConnection);
    }

    public void setAutoConnectListener(AutoConnectListener autoConnectListener) {
        this.autoConnectListener = autoConnectListener;
    }

    public static MidiDevice getInstance() {
        return ourInstance;
    }

    /**
     * Receives messages from BleMidiParser and passes them to native code with a zero timestamp,
     * the same as non-BLE data.
     */
    private final BleMidiParser.DataCallback bleMidiParseListener = new BleMidiParser.DataCallback() {
        @Override
        public void onData(byte[] data) {
            onNativeReceiveMidiData(data, 0L);
        }
    };


    /**
     * Registers a connection manager and opens it.
     * @param connectionMgr may be null, then nothing is registered
     */
    public void registerConnection (BaseMidiEndpoint connectionMgr) {
        // The shared listener is added before open, so an attach that the endpoint reports from
        // within open already reaches it.
        if (connectionMgr != null) {
            connectionMgr.addMidiEventListener(connectionEventListener);
            connectionMgr.open();
            connectionMgrs.add(connectionMgr);
        }
    }

    /**
     * Closes and unhooks every registered endpoint, empties the list and forgets the current
     * connection. onNativeDetached is not called here.
     */
    public void destroy() {
        for (BaseMidiEndpoint connectionMgr : connectionMgrs) {
            connectionMgr.close();
            connectionMgr.removeMidiEventListener(connectionEventListener);
        }

        connectionMgrs.clear();
        connection = null;
    }

    /**
     * Forwards to every registered endpoint. The current connection field is left unchanged.
     */
    public void suspend() {
        for (BaseMidiEndpoint connectionMgr : connectionMgrs) {
            connectionMgr.suspend();
        }
    }

    public void resume() {
        for (BaseMidiEndpoint connectionMgr : connectionMgrs) {
            connectionMgr.resume();
        }
    }

    /**
     * Reaches only endpoints registered so far; an endpoint registered later does not get this
     * listener.
     */
    public void addConnectionEventListener(ConnectionEventListener eventListener) {
        for (BaseMidiEndpoint connectionMgr : connectionMgrs) {
            connectionMgr.addMidiEventListener(eventListener);
        }
    }

    public void removeConnectionEventListener(ConnectionEventListener eventListener) {
        for (BaseMidiEndpoint connectionMgr : connectionMgrs) {
            connectionMgr.removeMidiEventListener(eventListener);
        }
    }

    private ConnectionEventListener connectionEventListener = new ConnectionEventListener() {
        @Override
        public void onAttached(BaseMidiEndpoint connectionMgr, MidiConnection connection) {
            // Called on every attach, before the current connection changes, with the old
            // connection (possibly null) and the new one. It runs even when the new connection is
            // then ignored.
            if (autoConnectListener != null) {
                autoConnectListener.onChanged(MidiDevice.this.connection, connection);
            }

            // This checks the type of the connection already held, not the new one. When that type
            // is 1003, the held connection is dropped and native code is detached, so the new one
            // is adopted below.
            if (getConnectType() == 1003) {
                // 断开其他连接
                MidiDevice.this.connection = null;
                onNativeDetached();
            }

            // In any other case, an attach while a connection is held is ignored and the earlier
            // connection stays current.
            if (MidiDevice.this.connection == null) {
                MidiDevice.this.connection = connection;
                // 1002: BLE connection
                if (MidiDevice.this.getConnectType() == 1002) {
                    BleMidiParser.reset();
                }
                onNativeAttached();
            }
        }

        @Override
        public void onDetached(BaseMidiEndpoint connectionMgr, MidiConnection connection) {
            // Only the current connection's detach matters; detaches from other endpoints leave
            // state untouched. The type check must run before connection is cleared, because
            // getConnectType reads it.
            if (MidiDevice.this.connection == connection) {
                if (MidiDevice.this.getConnectType() == 1002) {
                    BleMidiParser.reset();
                }
                MidiDevice.this.connection = null;
                onNativeDetached();
            }
        }

        @Override
        public void onMidiData(BaseMidiEndpoint connectionMgr, MidiConnection connection, byte[] data) {
            // Data from any connection other than the current one is dropped.
            if (MidiDevice.this.connection == connection) {
                if (MidiDevice.this.getConnectType() == 1002) {
                    BleMidiParser.parse(data, bleMidiParseListener);
                }
                else {
                    onNativeReceiveMidiData(data, 0);
                }
            }
        }

        @Override
        public void onAudioMidiData(BaseMidiEndpoint connectionMgr, MidiConnection connection,
                                    List<String> midiData) {
            // JSON audio and raw data are parsed whichever connection sent them. They go to the
            // sink from setAudioMidiParseListener, not to native code.
            MidiJsonParser.parseJsonList(midiData, audioMidiParseListener);
        }

        @Override
        public void onRawMidiData(BaseMidiEndpoint connectionMgr, MidiConnection connection,
                                  List<String> midiData) {
            MidiJsonParser.parseJsonBatch(midiData, audioMidiParseListener);
        }
    };

    // Command Wrappers

    public void connect() {
        performCommandEx(Command.CONNECT);
    }

    public void disconnect() {
        performCommandEx(Command.DISCONNECT);
    }

    public native int getConnectState();

    public void queryDevStaticInfo() {
        performCommandEx(Command.QUERY_DEV_STATIC_INFO);
    }

    public void queryDevMinPitch() {
        performCommandEx(Command.QUERY_DEV_MIN_PITCH);
    }

    public void queryDevFeatureInfo() {
        performCommandEx(Command.QUERY_DEV_FEATURE_INFO);
    }

    public void queryDevKeyboardInfo() {
        performCommandEx(Command.QUERY_DEV_KEYBOARD_INFO);
    }

    public void queryDevAutoShotdownTime() {
        performCommandEx(Command.QUERY_DEV_AUTO_SHUTDOWN_TIME);
    }

    public void queryDevEffectInfo() {
        performCommandEx(Command.QUERY_DEV_EFFECT_INFO);
    }

    public void queryDevTemposInfo() {
        performCommandEx(Command.QUERY_DEV_TEMPOS_INFO);
    }

    public void turnOnLight(int lightId, int color) {
        performCommandEx(Command.TURN_ON_LIGHT, lightId, color);
    }

    public void turnOffLight(int lightId) {
        performCommandEx(Command.TURN_OFF_LIGHT, lightId);
    }

    public void turnOnAllLights(int color) {
        performCommandEx(Command.TURN_ON_ALL_LIGHTS, color);
    }

    public void turnOffAllLights(boolean turnOffHostLight) {
        performCommandEx(Command.TURN_OFF_ALL_LIGHTS, turnOffHostLight ? 0x1 : 0x0);
    }

    public void turnOnAllCachedLights() {
        performCommandEx(Command.TURN_ON_ALL_CACHED_LIGHTS);
    }

    public void pressKey(int pitch, int velocity, int channel) {
        performCommandEx(Command.PRESS_KEY, pitch, velocity, channel);
    }

    public void releaseKey(int pitch, int velocity) {
        performCommandEx(Command.RELEASE_KEY, pitch, velocity);
    }

    public void pressPedal(int pedalType) {
        performCommandEx(Command.SET_PEDAL_ON, pedalType);
    }

    public void releasePedal(int pedalType) {
        performCommandEx(Command.SET_PEDAL_OFF, pedalType);
    }

    public void setToneVolume(int toneType, int volume) {
        performCommandEx(Command.SET_TONE_VOLUME, toneType, volume);
    }

    public void switchTone(int toneType, boolean on) {
        performCommandEx(Command.SET_TONE_SWITCH, toneType, on ? 1 : 0);
    }
    public void setSeparator(int position) {
        performCommandEx(Command.SET_SEPARATOR, position);
    }

    public void switchGlobalEffect(boolean on) {
        performCommandEx(Command.SET_GLOBAL_EFFECT, on ? 1 : 0);
    }

    public void switchPowerResponse(boolean on) {
        performCommandEx(Command.SET_POWER_RESPONSE, on ? 1 : 0);
    }

    public void setPowerValue(int volume) {
        performCommandEx(Command.SET_POWER_VALUE, volume);
    }

    public void setReverbDepth(int depth) {
        performCommandEx(Command.SET_REVERB_DEPTH, depth);
    }

    public void setChorusDepth(int depth) {
        performCommandEx(Command.SET_CHORUS_DEPTH, depth);
    }

    public void setMovePitch(int pitch) {
        performCommandEx(Command.SET_MOVE_PITCH, pitch);
    }

    /**
     * All four values pass through the byte narrowing in performCommandEx, so an msb, lsb or
     * program above 127 arrives negative.
     */
    public void setTone(int toneType, int msb, int lsb, int program) {
        performCommandEx(Command.SET_TONE_SELECT, toneType, msb, lsb, program);
    }

    public void switchPianoSound(boolean on) {
        performCommandEx(Command.SWITCH_PIANO_SOUND, on ? 1 : 0);
    }

    public native boolean getDevStaticInfo(DeviceInfo.StaticInfo staticInfo);
    public native int getDevMinPitch();
    public native boolean getDevFeatureInfo(DeviceInfo.FeatureInfo featureInfo);
    public native boolean getDevKeyboardInfo(DeviceInfo.KeyboardInfo keyboardInfo);

    public void setAutoShutdownTime(int timeToShutdown) {
        performCommandEx(Command.SET_AUTO_SHUTDOWN_TIME, timeToShutdown);
    }

    public void setPowerCurve(int powerCurve) {
        performCommandEx(Command.SET_POWER_CURVE, powerCurve);
    }

    public void setReverbType(int type) {
        performCommandEx(Command.SET_REVERB_TYPE, type);
    }

    public void setChorusType(int type) {
        performCommandEx(Command.SET_CHORUS_TYPE, type);
    }

    public native int getDevAutoShutdownTimeType();
    public native boolean getDevEffectInfo(DeviceInfo.EffectInfo effectInfo);

    public native boolean getDevTemposInfo(DeviceInfo.TemposInfo temposInfo);

    public void setPauseState(boolean pause) {
        performCommandEx(Command.PAUSE, pause ? 0x1 : 0x0);
    }

    public native boolean isPause();

    public void resetTone() {
        performCommandEx(Command.RESET_TONE);
    }

    public void turnOffAllSound() {
        performCommandEx(Command.TURN_OFF_ALL_SOUND);
    }

    public void turnOffAllControllers() {
        performCommandEx(Command.TURN_OFF_ALL_CONTROLLERS);
    }
    public void setMidiVolume(int volume) {
        performCommandEx(Command.SET_MIDI_VOLUME, volume);
    }

    public void queryDevVolumeInfo() {
        performCommandEx(Command.QUERY_DEV_VOLUME_INFO);
    }

    public native boolean getDevVolumeInfo(DeviceInfo.DeviceVolumeInfo deviceVolumeInfo);

    public void setMicInVolume(int volume) {
        performCommandEx(Command.SET_MIC_IN_VOLUME, volume);
    }

    public native boolean isValidated();

    public void saveThresholdValue() {
        performCommandEx(Command.SAVE_THRESHOLD_VALUE);
    }

    public void setSensibilityMode(Constants.SensibilityMode mode) {
        // Sends the enum's value field (0 to 2), not its ordinal.
        performCommandEx(Command.SET_SENSIBILITY_MODE, mode.value);
    }

    public void querySensibilityMode() {
        performCommandEx(Command.QUERY_SENSIBILITY_MODE);
    }

    public native int getSensibilityMode();

    public void startAdjustLite() {
        performCommandEx(Command.START_ADJUST_LITE);
    }

    public void cancelAdjustLite() {
        performCommandEx(Command.CANCEL_ADJUST_LITE);
    }

    public void queryAdjustState() {
        performCommandEx(Command.QUERY_ADJUST_STATE);
    }

    public void resetAdjustState() {
        performCommandEx(Command.RESET_ADJUST_STATE);
    }

    public native boolean getAdjustState();
    public native boolean isAdjustType();

    public void setMicEffectType(int type) {
        performCommandEx(Command.SET_MIC_EFFECT_TYPE, type);
    }

    public native boolean hasSpeaker();

    public void queryClassicalInfo() {
        performCommandEx(Command.QUERY_CLASSICAL_TYPE);
    }

    public void setClassicalType(int type) {
        performCommandEx(Command.SET_CLASSICAL_TYPE, type);
    }

    public native int getClassicalType();

    public void setToneDSPEffect(int dsp, int type) {
        performCommandEx(Command.SET_TONE_DSP_EFFECT, dsp, type);
    }

    public void queryTwoPianoState() {
        performCommandEx(Command.QUERY_TWO_PIANOS_STATE);
    }
    public native boolean getTwoPianoState();
    public void setTwoPianoState(int state) {
        performCommandEx(Command.SET_TWO_PIANOS_STATE, state);
    }

    public void setToneBrightness(int grade) {
        performCommandEx(Command.SET_TONE_BRIGHTNESS, grade);
    }

    public void setEQ(int type) {
        performCommandEx(Command.SET_EQ, type);
    }

    // Piano Event Listener

    private MidiDevice() {

        // Three is only the initial capacity; any number of endpoints can be registered.
        connectionMgrs = new ArrayList<>(3);
    }

    /**
     * Guards mEventListeners. onMidiEvent holds it while calling listeners, so a listener that
     * adds or removes a listener on the same thread re-enters the lock; listeners are called from
     * a copy of the set.
     */
    private Lock midiLock = new ReentrantLock();

    private Set<MidiEventListener> mEventListeners = new HashSet<>();
    /**
     * Null is ignored. The HashSet keeps a single entry when the same listener is added twice.
     */
    public void addMidiEventListener(MidiEventListener l) {
        Log.w(TAG, "addMidiEventListener: " + l);
        midiLock.lock();
        try {
            if (l != null) mEventListeners.add(l);
        }
        finally {
            midiLock.unlock();
        }
    }

    public void removeMidiEventListener(MidiEventListener l) {
        Log.w(TAG, "removeMidiEventListener: " + l);
        midiLock.lock();
        try {
            mEventListeners.remove(l);
        }
        finally {
            midiLock.unlock();
        }
    }

    /**
     * Goes straight to the current connection, bypassing native code, and does nothing when
     * nothing is attached.
     */
    public void sendMidi(byte[] msg) {
        if (connection != null) {
            connection.sendMsg(msg);
        }
    }

    /**
     * Copies the varargs into a new array before handing it to sendMidi.
     */
    public void sendMidiEx(byte ... args) {
        byte[] msg = new byte[args.length];
        for (int i=0; i<args.length; ++i) {
            msg[i] = args[i];
        }
        sendMidi(msg);
    }

    private void logTag(String tag, String msg) {
    }

    /**
     * The lock is held while listeners run, so an add or remove from another thread waits until
     * dispatch ends. A listener added during dispatch is first called on the next event.
     */
    private void onMidiEvent(int type, int[] args) {
        midiLock.lock();
        try {
            for (MidiEventListener l : new ArrayList<>(mEventListeners)) {
                l.onMidiEvent(type, args);
            }
        }
        finally {
            midiLock.unlock();
        }
    }

    /**
     * Each argument is cast to byte and widened back, keeping only its low 8 bits as a signed
     * value: 200 becomes -56 and 256 becomes 0. Commands without arguments pass an empty array.
     */
    private void performCommandEx(int command, int ... args) {
        int[] ary = new int[args.length];
        for (int i=0; i<args.length; ++i) {
            ary[i] = (byte) args[i];
        }
        performCommand(command, ary);
    }

    private boolean isDevValidated() {
        return (connection == null || connection.isValidated());
    }

    protected boolean isDevBLE() {
        return (connection == null || connection.getType() == 1002);
    }

    private native void onNativeAttached();
    private native void onNativeDetached();
    private native void onNativeReceiveMidiData(byte[] data, long timestamp);
    private native void performCommand(int command, int[] args);


    /**
     *
     * @return type of the current connection, 1000 when there is none
     */
    public int getConnectType() {
        return (connection != null) ? connection.getType() : 1000;
    }

    /**
     * Read on every audio or raw data callback, so a change takes effect from the next batch.
     */
    public void setAudioMidiParseListener(MidiJsonParser.EventSink audioMidiParseListener) {
        this.audioMidiParseListener = audioMidiParseListener;
    }

    /**
     * Plain int copies of the values 0 to 2 in Constants.SensibilityMode.
     */
    public interface SensibilityMode {
        int LOW = 0;
        int STANDARD = 1;
        int HIGH = 2;
    }

}
