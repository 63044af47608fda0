/*
 * Fills the connectApi field of a ConnectBroadcastReceiver from a Provider<ConnectApi> held since
 * construction. injectMembers calls get() on that provider on every call and hands the result to
 * the static injectConnectService, which other code can also call directly with a ready
 * ConnectApi.
 */
package com.zenverio.smartpiano.broadcast;

import com.zenverio.smartpiano.api.ConnectApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConnectBroadcastReceiver_MembersInjector implements MembersInjector<ConnectBroadcastReceiver> {
  private final Provider<ConnectApi> connectServiceProvider;

  public ConnectBroadcastReceiver_MembersInjector(Provider<ConnectApi> connectServiceProvider) {  
    this.connectServiceProvider = connectServiceProvider;
  }

  public static MembersInjector<ConnectBroadcastReceiver> create(Provider<ConnectApi> connectServiceProvider) {  
      return new ConnectBroadcastReceiver_MembersInjector(connectServiceProvider);
  }

  @Override
  public void injectMembers(ConnectBroadcastReceiver instance) {  
    injectConnectService(instance, connectServiceProvider.get());
  }

  /**
   * Assigns the field directly, so connectApi must be reachable from this package; a null argument
   * is stored as is.
   */
  public static void injectConnectService(ConnectBroadcastReceiver instance, ConnectApi connectService) {  
    instance.connectApi = connectService;
  }
}
