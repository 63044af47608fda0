/*
 * Fills the connectApi field of a ConnectBroadcastReceiver from a Provider. Each injectMembers
 * call asks the provider again, so whether receivers share one ConnectApi depends on that
 * provider.
 */
package com.zenverio.smartpiano.broadcast;

import com.zenverio.smartpiano.api.ConnectApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnectReceiverMembersInjector implements MembersInjector<ConnectBroadcastReceiver> {
  private final Provider<ConnectApi> apiProvider;

  public ConnectReceiverMembersInjector(Provider<ConnectApi> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ConnectBroadcastReceiver> create(Provider<ConnectApi> apiProvider) {
    return new ConnectReceiverMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ConnectBroadcastReceiver instance) {
    // A null receiver fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.connectApi = apiProvider.get();
  }

}
