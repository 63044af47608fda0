/*
 * Keeps a single BLE MIDI link through a BleMidiCentralProvider. init builds the provider only
 * when BLE is supported, installs its attach, detach, data and write-error listeners, and replaces
 * the config with a 10000 ms scan timeout and auto-connect off; startScan and connect then drive
 * the provider. Attach callbacks fill the input and output halves of one BleConnection, and only
 * when both are present is the link marked connected, handed to attach and its address saved.
 * Detach callbacks clear the halves; once both are gone the link is detached and tryReconnect may
 * ask the provider to reconnect to the saved address. close releases everything through reset, so
 * init must run again before further use.
 */
package com.soltevo.midicore.ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.soltevo.midicore.internal.BaseConnectionMgr;
import com.soltevo.midicore.internal.Connection;
import com.pelnonor.midilogger.MidiloggerLibrary;

import jp.kshoji.blemidi.central.BleMidiCentralProvider;
import jp.kshoji.blemidi.config.BleMidiConfig;
import jp.kshoji.blemidi.listener.OnMidiWriteErrorListener;

public class BleMidiManager extends BaseConnectionMgr {

    /**
     * getConnectionCount reports this fixed count, and every index passed to getConnection yields
     * the same single BleConnection.
     */
    private static final int MAX_BLE_DEVICE_CONNECTION_COUNT = 1;//max connected ble devices

    //连接失败时的自动重连
    private boolean reconnect = false;
    /**
     * With a limit of one, a dropped link gets at most one provider reconnect before tryReconnect
     * clears the counter again.
     */
    private static final int MAX_RECONNECT_TIMES = 1;//最大重试次数
    private int reconnectTimes = 0;//当前重试次数

    private static BleMidiConfig sBleConfig;

    private BleConnection bleConnection;
    private BleMidiCentralProvider bleMidiCentralProvider;
    private jp.kshoji.blemidi.device.MidiInputDevice midiInputDevice;
    private jp.kshoji.blemidi.device.MidiOutputDevice midiOutputDevice;
    private boolean isConnected;

    private MidiDeviceEventListener midiDeviceEventListener;

    private static BleMidiManager sInstance;

    /**
     * Each construction overwrites sInstance, so getInstance returns the most recently built
     * manager, or null if none has been built yet.
     */
    public BleMidiManager(Context context) {
        super(context);
        sInstance = this;
    }

    /**
     * Each message goes both to the Android log at warning level and to the logger under the "BLE"
     * tag.
     */
    private static void log(String tag, String msg){
        Log.w(tag, msg);
        MidiloggerLibrary.logTag("BLE", msg);
    }


    public static BleMidiManager getInstance() {
        return sInstance;
    }

    /**
     * Builds the provider lazily and reports whether one exists. It returns false when BLE is
     * unsupported or the provider constructor threw, and bleConnection then stays null. After a
     * success, further calls only return true.
     */
    public boolean init() {
        if (bleMidiCentralProvider == null) {
            if(jp.kshoji.blemidi.util.BleUtils.isBleSupported(context)){
                setupCentralProvider(context);
            }
        }
        return bleMidiCentralProvider != null;
    }

    /**
     * Has no effect before init succeeds, and it does not change the config held in sBleConfig.
     */
    public void setAutoConnect(){
        if (bleMidiCentralProvider != null) {
            bleMidiCentralProvider.setAutoConnect(true);
        }
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
        // open does nothing, so after close the provider stays null until init runs again;
        // startScan calls init itself.
        reset();
    }

    public void startScan() {
        if (init()) {
            // Because init runs first, scanning also works after close. After setup the timeout
            // read here is the 10000 ms set in setupCentralProvider.
            bleMidiCentralProvider.startScanDevice(getConfig().getScanTimeout());
        }
    }

    public void stopScan(){
        if (bleMidiCentralProvider != null) {
            bleMidiCentralProvider.stopScanDevice();
        }
    }

    @Override
    public int getConnectionCount() {
        return MAX_BLE_DEVICE_CONNECTION_COUNT;
    }

    @Override
    public Connection getConnection(int i) {
        return bleConnection;
    }


    @Override
    public void resume() {

    }

    @Override
    public void suspend() {

    }

    public boolean isConnected() {
        return isConnected;
    }


    /**
     * The provider reports success later through the attach listeners, not through this call.
     * Before init the identifier is silently ignored.
     */
    public void connect(String identifier) {
        if (bleMidiCentralProvider != null) {
            bleMidiCentralProvider.connect(identifier);
        }
    }

    /**
     * With false, the saved address is cleared, so a later tryReconnect finds none and clears its
     * counters. With true, the address is kept as the target. Either way the flag is recorded and
     * the retry count restarts at 0.
     */
    public void disconnect(boolean tryReconnect) {
        log("blemidi","disconnect:" + tryReconnect);
        if(!tryReconnect){
            jp.kshoji.blemidi.util.BleUtils.clearSavedConnectedAddress(context);
        }
        if (bleMidiCentralProvider != null) {
            bleMidiCentralProvider.disconnectDevice(midiInputDevice, midiOutputDevice, tryReconnect);
        }
        reconnect = tryReconnect;
        reconnectTimes = 0;
    }

    public void disconnect() {
        disconnect(false);
    }

    /**
     * When no connection exists, which is before init or after close, the command is logged and
     * dropped.
     */
    public void sendMsg(byte[] command) {
        if(bleConnection != null){
            bleConnection.sendMsg(command);
        }else{
            log("blemidi","sendMidiData not send!!!");
        }
    }

    /**
     * Falls back to the library default when nothing has been set; setupCentralProvider later
     * replaces whatever is held here.
     */
    public static BleMidiConfig getConfig() {
        if (sBleConfig == null) {
            setConfig(BleMidiConfig.getDefault());
        }
        return sBleConfig;
    }

    public static void setConfig(BleMidiConfig config) {
        sBleConfig = config;
    }

    public void setMidiDevEventListener(MidiDeviceEventListener listener) {
        midiDeviceEventListener = listener;
    }

    public void setOnBleMidiDeviceEventListener(jp.kshoji.blemidi.listener.OnBleDeviceEventListener l) {
        if (bleMidiCentralProvider != null) {
            bleMidiCentralProvider.setOnBleDeviceEventListener(l);
        }
    }

    /**
     * Only reports whether Bluetooth is enabled; it neither builds the provider nor checks BLE
     * support.
     */
    public boolean canScanBle() {
        return jp.kshoji.blemidi.util.BleUtils.isBluetoothEnabled(context);
    }


    private static final long MIDI_SYSTEM_EXCLUSIVE_PREFIX = // F0h 00h 20h 2Bh 69h
            0xF000202B69L;

    /**
     * A constructor exception is printed and swallowed, leaving the provider null so init returns
     * false. The connection is created before the listeners because every listener writes into it.
     */
    private void setupCentralProvider(Context context) {
        try {
            if (bleMidiCentralProvider == null) {
                bleMidiCentralProvider = new BleMidiCentralProvider(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bleMidiCentralProvider != null) {
            initConnection();
            initListeners();
            // Replaces any config passed to setConfig earlier.
            setConfig(new BleMidiConfig.Builder()
                    .setScanTimeout(10000)
                    .setAutoConnect(false)
                    .build());
        }
    }

    private void initListeners() {
        // Each attach handler stores its half both on the manager and on the BleConnection, then
        // lets checkAttached decide whether the link is complete, so input and output may arrive
        // in either order.
        bleMidiCentralProvider.setOnMidiDeviceAttachedListener(new jp.kshoji.blemidi.listener.OnMidiDeviceAttachedListener() {
            /**
             * Invoked when new MidiInputDevice attached.
             *
             * @param sender sender
             */
            @Override
            public void onMidiInputDeviceAttached(jp.kshoji.blemidi.device.MidiInputDevice sender) {
                log("blemidi", "onMidiInputDeviceAttached![" + sender + "]");
                midiInputDevice = sender;
                if (bleConnection != null) {
                    bleConnection.inputDevice = sender;
                }
                checkAttached(sender.getDeviceAddress());
            }

            /**
             * Invoked when new MidiOutputDevice attached.
             *
             * @param sender sender
             */
            @Override
            public void onMidiOutputDeviceAttached(jp.kshoji.blemidi.device.MidiOutputDevice sender) {
                log("blemidi", "onMidiOutputDeviceAttached![" + sender + "]");
                midiOutputDevice = sender;
                if (bleConnection != null) {
                    bleConnection.outputDevice = sender;
                }
                checkAttached(sender.getDeviceAddress());
            }
        });
        // Each detach handler clears only its own half; checkDetached acts fully only once both
        // halves are gone.
        bleMidiCentralProvider.setOnMidiDeviceDetachedListener(new jp.kshoji.blemidi.listener.OnMidiDeviceDetachedListener() {
            @Override
            public void onMidiInputDeviceDetached(jp.kshoji.blemidi.device.MidiInputDevice sender, boolean tryReconnect) {
                log("blemidi", "onMidiInputDeviceDetached![" + midiInputDevice + "]");
                midiInputDevice = null;
                if (bleConnection != null) {
                    bleConnection.inputDevice = null;
                }
                checkDetached(tryReconnect);
            }

            @Override
            public void onMidiOutputDeviceDetached(jp.kshoji.blemidi.device.MidiOutputDevice sender, boolean tryReconnect) {
                log("blemidi", "onMidiOutputDeviceDetached![" + midiOutputDevice + "]");
                midiOutputDevice = null;
                if (bleConnection != null) {
                    bleConnection.outputDevice = null;
                }
                checkDetached(tryReconnect);
            }
            @Override
            public void onMidiDeviceDisconnect(String deviceAddr, boolean tryReconnect) {
                // Runs the same path as disconnect(tryReconnect), keeping the current retry
                // counter, before the detach check.
                int times = reconnectTimes;
                BleMidiManager.this.disconnect(tryReconnect);
                // Without restoring the count, the reset to 0 inside disconnect would give every
                // provider-reported drop a fresh retry, and MAX_RECONNECT_TIMES would never stop
                // the attempts.
                reconnectTimes = times;
                checkDetached(tryReconnect);
            }
        });
        bleMidiCentralProvider.setOnMidiDataListener(new jp.kshoji.blemidi.listener.OnMidiDataListener() {
            /**
             * Invoked when new MIDI data received.
             *
             * @param sender sender
             * @param data data
             */
            @Override
            public void onMidiData(jp.kshoji.blemidi.device.MidiInputDevice sender, byte[] data) {
                log("blemidi", "onMidiData!!!!!" + sender + " Data: " + BleMidiParseUtils.bytesToHexString(data));
                // The raw packet goes to the event listener first, then to receiveMidiData
                // together with the current connection.
                if (midiDeviceEventListener != null) {
                    midiDeviceEventListener.onMidiData(data);
                }
                receiveMidiData(bleConnection, data);
            }
        });

        bleMidiCentralProvider.setOnMidiWriteErrorListener(new OnMidiWriteErrorListener() {
            @Override
            public void onWriteError() {
                log("blemidi", "onWriteError: ");
                MidiloggerLibrary.logTag("BLE", "onWriteError!!!");
                // Passing true keeps the saved address, so the detach that follows may trigger one
                // reconnect attempt.
                BleMidiManager.this.disconnect(true);
            }
        });

    }

    /**
     * Example: the input attaches and the output is still null, so nothing happens. When the
     * output attaches, the link is marked connected, the listener and attach run, the retry state
     * is cleared and the address is saved. The same steps repeat for any later attach while both
     * halves are set.
     */
    private void checkAttached(String address) {
        if (bleConnection != null && bleConnection.inputDevice != null && bleConnection.outputDevice != null) {
            isConnected = true;
            if (midiDeviceEventListener != null) {
                midiDeviceEventListener.onAttached();
            }
            attach(bleConnection);

            if(address != null){
                reconnect = false;
                reconnectTimes = 0;
                saveConnectedAddress(address);
            }
        }
    }

    private void checkDetached(boolean tryReconnect) {
        // isConnected drops as soon as either half detaches, while onDetached, detach and the
        // reconnect decision wait until both halves are null.
        isConnected = false;
        if (bleConnection != null && bleConnection.inputDevice == null && bleConnection.outputDevice == null) {

            log("blemidi", "checkDetached: times[" + reconnectTimes + "]" +
                    "reconnect[" + reconnect + "]" +
                    "system[" + tryReconnect + "]");

            if (midiDeviceEventListener != null) {
                midiDeviceEventListener.onDetached();
            }
            detach(bleConnection);

            //try reconnect
            tryReconnect(tryReconnect);
        }
    }

    /**
     * Example with a limit of 1 and a saved address: the first drop with the flag true has count
     * 0, which is below 1, so the count becomes 1 and the provider reconnects. If that attempt
     * drops again, 1 is not below 1, so the count and flag are cleared and no further attempt is
     * made. A false flag under the limit does nothing and leaves the count unchanged.
     */
    private void tryReconnect(boolean tryReconnect) {

        log("blemidi", "start tryReconnect: " +
                "system[" + tryReconnect + "]" +
                "times["+reconnectTimes+"]" +
                "saved["+getSavedConnectedAddress()+"]");

        reconnect = tryReconnect;
        if(reconnectTimes < MAX_RECONNECT_TIMES && !TextUtils.isEmpty(getSavedConnectedAddress())){
            if(reconnect){
                reconnectTimes += 1;
                log("blemidi", "tryReconnect: " + reconnectTimes);
                if (bleMidiCentralProvider != null) {
                    bleMidiCentralProvider.reconnect(getSavedConnectedAddress());
                }
            }
        }else{
            reconnectTimes = 0;
            reconnect = false;
        }
    }

    private void initConnection() {
        bleConnection = new BleConnection();
    }


    /**
     * Release resources
     */
    private void reset() {
        // The provider is terminated before its listeners are removed. midiDeviceEventListener and
        // sInstance are not touched, so they stay in place when init runs again.
        if (bleMidiCentralProvider != null) {
            bleMidiCentralProvider.terminate();

            bleMidiCentralProvider.setOnMidiDeviceAttachedListener(null);
            bleMidiCentralProvider.setOnMidiDeviceDetachedListener(null);
            bleMidiCentralProvider.setOnBleDeviceEventListener(null);
            bleMidiCentralProvider.setOnMidiDataListener(null);
            bleMidiCentralProvider.setOnMidiWriteErrorListener(null);
        }

        bleMidiCentralProvider = null;
        bleConnection = null;
        midiInputDevice = null;
        midiOutputDevice = null;
        isConnected = false;
        reconnectTimes = 0;
        reconnect = false;
    }


    /**
     * Pairs one input device with one output device; only the output is used for sending.
     */
    private static class BleConnection implements Connection {

        jp.kshoji.blemidi.device.MidiOutputDevice outputDevice = null;
        jp.kshoji.blemidi.device.MidiInputDevice inputDevice = null;
        /**
         * Starts true, and nothing in this file changes it.
         */
        boolean validated = true;

        @Override
        public boolean isValidated() {
            return validated;
        }

        @Override
        public int getType() {
            return 1002;
        }

        @Override
        public void suspend() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void sendMsg(byte[] command) {
            if(outputDevice == null){
                log("blemidi", "sendMsg:outputDevice is null?ignore!!! ==================== ");
            }
            else if (command.length > 6 && ((((command[0] + 0x100L) << 32) | (command[1] << 24) | (command[2] << 16)
                            | (command[3] << 8) | command[4]) == MIDI_SYSTEM_EXCLUSIVE_PREFIX)) {
                outputDevice.sendMidiMessage(command);
            } else {
                outputDevice.sendMidiMessage(command);
            }
        }
    }

    /**
     * Stored through BleUtils with the context; tryReconnect reads it both as the reconnect target
     * and as the test for whether one is possible.
     */
    private void saveConnectedAddress(String address){
        jp.kshoji.blemidi.util.BleUtils.saveConnectedAddress(context, address);
    }

    private String getSavedConnectedAddress(){
        return jp.kshoji.blemidi.util.BleUtils.getSavedConnectedAddress(context);
    }
}
