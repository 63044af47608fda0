// Stand-in for the BLE-MIDI device manager singleton of the BLE-MIDI library build the app used (a fork of
// kshoji's jp.kshoji.blemidi, not served). It is registered with MidiDevice as a MIDI endpoint.
// This host has no radio: a device stand-in that is switched on calls advertise() and is found by the
// scans that run while Bluetooth is on (until connected); connecting to it attaches one BLE connection (type 1002) that
// carries its BLE-MIDI packets in and the app's messages out; switching it off (stopAdvertising) drops
// the link. An address that no device advertises fails to connect.
package jp.kshoji.blemidi;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.ixmebex.midi.internal.BaseMidiEndpoint;
import com.ixmebex.midi.internal.MidiConnection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.kshoji.blemidi.device.MidiInputDevice;
import jp.kshoji.blemidi.device.MidiOutputDevice;
import jp.kshoji.blemidi.listener.OnBleDeviceEventListener;
import jp.kshoji.blemidi.util.BleUtils;

public final class BleMidiDeviceManager extends BaseMidiEndpoint {
    /** Status codes the app shows as connecting, connected, connect failed and disconnected. */
    private static final int STATUS_CONNECTING = 1;
    private static final int STATUS_CONNECTED = 7;
    private static final int STATUS_CONNECT_FAILED = 11;
    private static final int STATUS_DISCONNECTED = 12;
    /** RSSI value for a device without a signal reading. */
    private static final int RSSI_NONE = -1000;
    /** Signal of a device found near by. */
    private static final int RSSI_NEAR = -60;
    private static final long SCAN_PERIOD_MS = 10000;

    private static BleMidiDeviceManager instance;
    /** Devices advertising within range, by address. */
    private static final Map<String, Object[]> advertising = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnBleDeviceEventListener listener;
    private boolean scanning;
    private BleConnection connection;

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            setScanning(false);
        }
    };

    private BleMidiDeviceManager() {
        super(null);
    }

    public static synchronized BleMidiDeviceManager getInstance() {
        if (instance == null) {
            instance = new BleMidiDeviceManager();
        }
        return instance;
    }

    /** A device is switched on and advertises its MIDI service; a scan running now finds it. */
    public static void advertise(BluetoothDevice device, MidiInputDevice input, MidiOutputDevice output) {
        advertising.put(device.getAddress(), new Object[] {device, input, output});
        BleMidiDeviceManager manager = getInstance();
        if (manager.scanning && manager.listener != null) {
            manager.listener.onDeviceFound(device, RSSI_NEAR);
        }
    }

    /** The device is switched off: its link drops and it is lost to scans. */
    public static void stopAdvertising(BluetoothDevice device) {
        if (advertising.remove(device.getAddress()) == null) {
            return;
        }
        BleMidiDeviceManager manager = getInstance();
        if (manager.connection != null && manager.connection.device == device) {
            manager.disconnect();
        }
        if (manager.listener != null) {
            manager.listener.onDeviceLost(device);
        }
    }

    /** The device advertising at this address, as {BluetoothDevice, MidiInputDevice, MidiOutputDevice}; null if none. */
    public static Object[] advertised(String address) {
        return advertising.get(address);
    }

    /** Prepares the manager for the given activity; false when the device has no Bluetooth LE. */
    public boolean init(Activity activity) {
        if (activity == null) {
            return false;
        }
        context = activity.getApplicationContext();
        return BleUtils.isBleSupported(context);
    }

    public boolean canScan() {
        return context != null && BleUtils.isBleSupported(context);
    }

    public void setOnBleDeviceEventListener(OnBleDeviceEventListener listener) {
        this.listener = listener;
    }

    public void startScan() {
        if (!canScan() || scanning || !BleUtils.isBluetoothEnabled(context)) {
            return;
        }
        setScanning(true);
        for (Object[] device : advertising.values()) {
            // a connected device no longer advertises
            if (listener != null && (connection == null || connection.device != device[0])) {
                listener.onDeviceFound((BluetoothDevice) device[0], RSSI_NEAR);
            }
        }
        handler.postDelayed(scanTimeout, SCAN_PERIOD_MS);
    }

    public void stopScan() {
        handler.removeCallbacks(scanTimeout);
        setScanning(false);
    }

    public void connect(String address) {
        final Object[] device = advertising.get(address);
        if (device == null || context == null || !BleUtils.isBluetoothEnabled(context)) {
            if (listener != null && device != null) {
                listener.onDeviceStatusChanged((BluetoothDevice) device[0], STATUS_CONNECT_FAILED, RSSI_NONE);
            }
            return;
        }
        status((BluetoothDevice) device[0], STATUS_CONNECTING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connection != null || advertising.get(address) != device) {
                    return;
                }
                connection = new BleConnection((BluetoothDevice) device[0], (MidiInputDevice) device[1], (MidiOutputDevice) device[2]);
                BleUtils.saveConnectedAddress(context, address);
                attach(connection);
                status(connection.device, STATUS_CONNECTED);
            }
        });
    }

    public void disconnect() {
        BleConnection dropped = connection;
        if (dropped != null) {
            connection = null;
            dropped.input.setOnMidiDataListener(null);
            detach(dropped);
            status(dropped.device, STATUS_DISCONNECTED);
        }
    }

    public boolean isConnected() {
        return connection != null;
    }

    private void status(BluetoothDevice device, int status) {
        if (listener != null) {
            listener.onDeviceStatusChanged(device, status, RSSI_NEAR);
        }
    }

    private void setScanning(boolean scanning) {
        if (this.scanning == scanning) {
            return;
        }
        this.scanning = scanning;
        if (listener != null) {
            listener.onMidiScanStatusChanged(scanning);
        }
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
        stopScan();
    }

    @Override
    public int getConnectionCount() {
        return connection == null ? 0 : 1;
    }

    @Override
    public MidiConnection getConnection(int index) {
        if (connection == null || index != 0) {
            throw new IndexOutOfBoundsException("No BLE MIDI connection: " + index);
        }
        return connection;
    }

    /** The link to one connected device: its notified packets come in, the app's messages go out. */
    private final class BleConnection implements MidiConnection {
        final BluetoothDevice device;
        final MidiInputDevice input;
        final MidiOutputDevice output;
        boolean suspended;

        BleConnection(BluetoothDevice device, MidiInputDevice input, MidiOutputDevice output) {
            this.device = device;
            this.input = input;
            this.output = output;
            input.setOnMidiDataListener((sender, data) -> {
                if (!suspended) {
                    receiveMidiData(this, data);
                }
            });
        }

        @Override
        public void suspend() {
            suspended = true;
        }

        @Override
        public void resume() {
            suspended = false;
        }

        @Override
        public boolean isValidated() {
            return true;
        }

        @Override
        public int getType() {
            return 1002;
        }

        @Override
        public void sendMsg(byte[] message) {
            if (!suspended) {
                output.sendMidiMessage(message);
            }
        }
    }
}
