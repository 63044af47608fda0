// Stand-in for the device-event listener of the BLE-MIDI library build the app used (a fork of kshoji's
// jp.kshoji.blemidi, not served): scan results and connection status of Bluetooth MIDI devices.
package jp.kshoji.blemidi.listener;

import android.bluetooth.BluetoothDevice;

public interface OnBleDeviceEventListener {
    void onDeviceFound(BluetoothDevice device, int rssi);

    void onDeviceLost(BluetoothDevice device);

    void onDeviceStatusChanged(BluetoothDevice device, int status, int rssi);

    void onMidiScanStatusChanged(boolean isScanning);
}
