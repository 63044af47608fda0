/*
 * Dagger members injector that fills MyBluetoothFragment's presenter and adapter fields from two
 * providers. Each injectMembers call takes one instance from each provider, and the static helpers
 * set a single field. It works because both fields are package-private in the same package.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.bluetooth.MyBluetoothPresenter;

import javax.inject.Provider;

public final class MyBluetoothFragment_MembersInjector implements MembersInjector<MyBluetoothFragment> {

    private final Provider<MyBluetoothPresenter> presenterProvider;
    private final Provider<MyBluetoothAdapter> adapterProvider;

    public MyBluetoothFragment_MembersInjector(
      Provider<MyBluetoothPresenter> presenterProvider,
      Provider<MyBluetoothAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MyBluetoothFragment> create(Provider<MyBluetoothPresenter> presenterProvider,
                                                              Provider<MyBluetoothAdapter> adapterProvider) {
        return new MyBluetoothFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MyBluetoothFragment instance) {
        // This has to run before onAttach, since the fragment calls presenter.attachView there.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();

    }

    public static void injectAdapter(MyBluetoothFragment instance, MyBluetoothAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(MyBluetoothFragment instance, MyBluetoothPresenter presenter) {
        instance.presenter = presenter;
    }
}
