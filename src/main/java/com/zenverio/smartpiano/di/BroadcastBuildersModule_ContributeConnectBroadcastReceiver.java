/*
 * Declares the AndroidInjector subcomponent for ConnectBroadcastReceiver and its abstract Builder.
 * A private constructor leaves the outer class only as a grouping for these two types.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.broadcast.ConnectBroadcastReceiver;

import dagger.android.AndroidInjector;

public abstract class BroadcastBuildersModule_ContributeConnectBroadcastReceiver {

	private BroadcastBuildersModule_ContributeConnectBroadcastReceiver() {}

	public interface ConnectBroadcastReceiverSubcomponent extends AndroidInjector<ConnectBroadcastReceiver> {

		abstract class Builder extends AndroidInjector.Builder<ConnectBroadcastReceiver> {

		}
	}
}
