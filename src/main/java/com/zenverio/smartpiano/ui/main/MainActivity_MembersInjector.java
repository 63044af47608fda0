/*
 * Sets MainActivity.apiService and apiClient from two Providers. The constructor and create only
 * keep the providers, and values are fetched on each injectMembers call.
 */
package com.zenverio.smartpiano.ui.main;

import com.zenverio.smartpiano.api.BlockWindowApi;
import com.zenverio.smartpiano.api.VersionApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<VersionApi> apiServiceProvider;

  private final Provider<BlockWindowApi> apiClientProvider;

  public MainActivity_MembersInjector(
      Provider<VersionApi> apiServiceProvider, Provider<BlockWindowApi> apiClientProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<VersionApi> apiServiceProvider, Provider<BlockWindowApi> apiClientProvider) {
    return new MainActivity_MembersInjector(apiServiceProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      // A null instance is rejected before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.apiClient = apiClientProvider.get();
  }
}
