/*
 * Defines how the Bluetooth MIDI screen and its presenter talk to each other. The view receives
 * per-device add, loss and status updates plus scan-state changes. The presenter exposes setup,
 * scanning and connection controls.
 */
package com.zenverio.smartpiano.mvp.my.bluetooth;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;
import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothDevice;

public interface MyBluetoothContract {
    interface View extends MvpView {

        void onDeviceAdded(MyBluetoothDevice device);

        void onDeviceLost(MyBluetoothDevice device);

        void onDeviceStatusChanged(MyBluetoothDevice device);

        void onScanningStatusChanged(boolean isScanning);

        @Override
        void showEmptyView();
    }

    interface Presenter extends MvpPresenter<MyBluetoothContract.View> {
        boolean canScan();

        void connect(String address);

        /**
         * Toggles the chosen device's link instead of always connecting.
         */
        void connectOrDisconnect(MyBluetoothDevice device);

        void disconnect();

        boolean init();

        boolean isConnected();

        boolean isScanning();

        void startScan();

        void stopScan();
    }
}
