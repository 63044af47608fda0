/*
 * Supplies BluetoothPresenter objects by calling BluetoothModule.provideBluetoothModel, which
 * returns a new presenter on each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.bluetooth.BluetoothPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothModelFactory implements Factory<BluetoothPresenter> {
    /**
     * Stateless, so create() can hand out this one shared instance.
     */
    private static final BluetoothModelFactory INSTANCE = new BluetoothModelFactory();

    @Override
    public BluetoothPresenter get() {
        // A null from the module would raise NullPointerException with this message.
        return Preconditions.checkNotNull(BluetoothModule.provideBluetoothModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BluetoothPresenter> create() {
        return INSTANCE;
    }
}
