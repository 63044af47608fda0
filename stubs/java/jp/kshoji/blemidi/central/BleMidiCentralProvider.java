// Stand-in for BleMidiCentralProvider of the BLE-MIDI library build the app used (a fork of kshoji's
// jp.kshoji.blemidi, not served): scans for and connects to Bluetooth MIDI devices as the central.
// No Bluetooth MIDI keyboard can be reached on this host: a scan runs for its timeout and finds no
// device; connecting (or reconnecting) to the address of a device stand-in that advertises (see
// BleMidiDeviceManager.advertise) attaches its input and output a moment later and passes on its packets,
// disconnecting detaches them; another address is reported as failed to connect.
package jp.kshoji.blemidi.central;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.kshoji.blemidi.BleMidiDeviceManager;
import jp.kshoji.blemidi.device.MidiInputDevice;
import jp.kshoji.blemidi.device.MidiOutputDevice;
import jp.kshoji.blemidi.listener.OnBleDeviceEventListener;
import jp.kshoji.blemidi.listener.OnMidiDataListener;
import jp.kshoji.blemidi.listener.OnMidiDeviceAttachedListener;
import jp.kshoji.blemidi.listener.OnMidiDeviceDetachedListener;
import jp.kshoji.blemidi.listener.OnMidiWriteErrorListener;
import jp.kshoji.blemidi.util.BleUtils;

public final class BleMidiCentralProvider {
    /** Status code the app shows as "connect failed". */
    private static final int STATUS_CONNECT_FAILED = 11;
    /** RSSI value for a device without a signal reading. */
    private static final int RSSI_NONE = -1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnBleDeviceEventListener deviceEventListener;
    private OnMidiDeviceAttachedListener attachedListener;
    private OnMidiDeviceDetachedListener detachedListener;
    private OnMidiDataListener dataListener;
    private boolean scanning;

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            setScanning(false);
        }
    };

    public BleMidiCentralProvider(Context context) {
        if (!BleUtils.isBleSupported(context)) {
            throw new UnsupportedOperationException("Bluetooth LE not supported on this device.");
        }
    }

    /** Whether a device found by a scan is connected without being asked. */
    public void setAutoConnect(boolean autoConnect) {
    }

    public void startScanDevice(int timeoutInMilliSeconds) {
        if (scanning) {
            return;
        }
        setScanning(true);
        handler.postDelayed(scanTimeout, timeoutInMilliSeconds);
    }

    public void stopScanDevice() {
        handler.removeCallbacks(scanTimeout);
        setScanning(false);
    }

    public void connect(String address) {
        final Object[] device = BleMidiDeviceManager.advertised(address);
        if (device == null) {
            reportConnectFailed(address);
            return;
        }
        ((MidiInputDevice) device[1]).setOnMidiDataListener((sender, data) -> {
            if (dataListener != null) dataListener.onMidiData(sender, data);
        });
        handler.post(() -> {
            if (attachedListener == null) return;
            attachedListener.onMidiInputDeviceAttached((MidiInputDevice) device[1]);
            attachedListener.onMidiOutputDeviceAttached((MidiOutputDevice) device[2]);
        });
    }

    public void reconnect(String address) {
        connect(address);
    }

    public void disconnectDevice(final MidiInputDevice midiInputDevice, final MidiOutputDevice midiOutputDevice, final boolean tryReconnect) {
        if (midiInputDevice != null) midiInputDevice.setOnMidiDataListener(null);
        handler.post(() -> {
            if (detachedListener == null) return;
            if (midiInputDevice != null) detachedListener.onMidiInputDeviceDetached(midiInputDevice, tryReconnect);
            if (midiOutputDevice != null) detachedListener.onMidiOutputDeviceDetached(midiOutputDevice, tryReconnect);
        });
    }

    public void terminate() {
        stopScanDevice();
    }

    public void setOnMidiDeviceAttachedListener(OnMidiDeviceAttachedListener listener) {
        attachedListener = listener;
    }

    public void setOnMidiDeviceDetachedListener(OnMidiDeviceDetachedListener listener) {
        detachedListener = listener;
    }

    public void setOnBleDeviceEventListener(OnBleDeviceEventListener listener) {
        deviceEventListener = listener;
    }

    public void setOnMidiDataListener(OnMidiDataListener listener) {
        dataListener = listener;
    }

    public void setOnMidiWriteErrorListener(OnMidiWriteErrorListener listener) {
    }

    private void reportConnectFailed(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (deviceEventListener != null && adapter != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            deviceEventListener.onDeviceStatusChanged(adapter.getRemoteDevice(address), STATUS_CONNECT_FAILED, RSSI_NONE);
        }
    }

    private void setScanning(boolean scanning) {
        if (this.scanning == scanning) {
            return;
        }
        this.scanning = scanning;
        if (deviceEventListener != null) {
            deviceEventListener.onMidiScanStatusChanged(scanning);
        }
    }
}
