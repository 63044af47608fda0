/*
 * Declares how a Bluetooth MIDI device screen learns that scanning started or stopped, and that
 * devices were added, changed in place or removed.
 */
package com.zenverio.smartpiano.mvp.mine.bluetooth;

import com.zenverio.smartpiano.ui.mine.bluetooth.BluetoothDeviceInfo;
import com.zenverio.smartpiano.mvp.MvpView;

public interface BluetoothContract {
    interface BluetoothView extends MvpView {
        void onScanStateChanged(boolean isScanning);
        void onDeviceAdded(BluetoothDeviceInfo device);
        void onDeviceUpdated(BluetoothDeviceInfo device);
        void onDeviceRemoved(BluetoothDeviceInfo device);
    }
}
