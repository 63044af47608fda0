// Stand-in for the BLE-MIDI device manager singleton of the BLE-MIDI library build the app used (a fork of
// kshoji's jp.kshoji.blemidi, not served). It is registered with MidiDevice as a MIDI endpoint.
// No Bluetooth MIDI keyboard can be reached on this host: a scan runs for its scan period and finds no
// device, a connect attempt is reported as failed, and the endpoint never has a connection.
package jp.kshoji.blemidi;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixmebex.midi.internal.BaseMidiEndpoint;
import com.ixmebex.midi.internal.MidiConnection;

import jp.kshoji.blemidi.listener.OnBleDeviceEventListener;
import jp.kshoji.blemidi.util.BleUtils;

public final class BleMidiDeviceManager extends BaseMidiEndpoint {
    /** Status code the app shows as "connect failed". */
    private static final int STATUS_CONNECT_FAILED = 11;
    /** RSSI value for a device without a signal reading. */
    private static final int RSSI_NONE = -1000;
    private static final long SCAN_PERIOD_MS = 10000;

    private static BleMidiDeviceManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnBleDeviceEventListener listener;
    private boolean scanning;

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
        if (!canScan() || scanning) {
            return;
        }
        setScanning(true);
        handler.postDelayed(scanTimeout, SCAN_PERIOD_MS);
    }

    public void stopScan() {
        handler.removeCallbacks(scanTimeout);
        setScanning(false);
    }

    public void connect(String address) {
        if (listener == null || context == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null && manager.getAdapter() != null) {
            listener.onDeviceStatusChanged(manager.getAdapter().getRemoteDevice(address), STATUS_CONNECT_FAILED, RSSI_NONE);
        }
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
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
        return 0;
    }

    @Override
    public MidiConnection getConnection(int index) {
        throw new IndexOutOfBoundsException("No BLE MIDI connection: " + index);
    }
}
