/*
 * Builds the two Bluetooth-screen objects independently. Neither method takes arguments or shares
 * state, so each call returns a new DeviceListAdapter or BluetoothPresenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.bluetooth.BluetoothPresenter;
import com.zenverio.smartpiano.ui.mine.bluetooth.DeviceListAdapter;

public class BluetoothModule {
    public static DeviceListAdapter provideBluetoothScreen() {
        return new DeviceListAdapter();
    }

    public static BluetoothPresenter provideBluetoothModel() {
        return new BluetoothPresenter();
    }
}
