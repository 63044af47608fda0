/*
 * Declares the AndroidInjector type for ConnectBroadcastReceiver, along with an abstract builder
 * base bound to that same receiver class.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.broadcast.ConnectBroadcastReceiver;

import dagger.android.AndroidInjector;

public abstract class ConnectBroadcastReceiverModule {
    public interface Factory extends AndroidInjector<ConnectBroadcastReceiver> {
        abstract class FactoryBase extends AndroidInjector.Builder<ConnectBroadcastReceiver> {}
    }
}
