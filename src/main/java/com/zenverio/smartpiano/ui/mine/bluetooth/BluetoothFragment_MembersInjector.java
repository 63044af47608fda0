/*
 * Fills BluetoothFragment's package-private presenter and adapter fields from two dagger
 * Providers. create builds the injector, and injectMembers assigns both fields on each call.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import com.zenverio.smartpiano.mvp.mine.bluetooth.BluetoothPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothFragment_MembersInjector
        implements MembersInjector<BluetoothFragment> {
    private final Provider<BluetoothPresenter> presenterProvider;

    private final Provider<DeviceListAdapter> adapterProvider;

    public BluetoothFragment_MembersInjector(Provider<BluetoothPresenter> presenterProvider,
                                               Provider<DeviceListAdapter> adapterProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
        // stored and fails later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<BluetoothFragment> create(
            Provider<BluetoothPresenter> presenterProvider,
            Provider<DeviceListAdapter> adapterProvider) {
        return new BluetoothFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(BluetoothFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again; whether that yields a new or a shared instance
        // depends on their bindings.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
    }
}
