/*
 * Supplies DeviceListAdapter objects through BluetoothModule.provideBluetoothScreen, creating a
 * new adapter per get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.ui.mine.bluetooth.DeviceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothScreenFactory implements Factory<DeviceListAdapter> {
    /**
     * With no per-instance state, a single shared factory is enough, and create() always returns
     * it.
     */
    private static final BluetoothScreenFactory INSTANCE = new BluetoothScreenFactory();

    @Override
    public DeviceListAdapter get() {
        return Preconditions.checkNotNull(BluetoothModule.provideBluetoothScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceListAdapter> create() {
        return INSTANCE;
    }
}
