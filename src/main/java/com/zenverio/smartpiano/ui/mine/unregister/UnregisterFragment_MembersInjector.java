/*
 * Dagger injector for UnregisterFragment that takes a LogoutPresenter from its provider and stores
 * it in the fragment's presenter field.
 */
package com.zenverio.smartpiano.ui.mine.unregister;

import com.zenverio.smartpiano.mvp.feature.logout.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnregisterFragment_MembersInjector implements MembersInjector<UnregisterFragment> {
  private final Provider<LogoutPresenter> presenterProvider;

  public UnregisterFragment_MembersInjector(Provider<LogoutPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnregisterFragment> create(
      Provider<LogoutPresenter> presenterProvider) {
    return new UnregisterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnregisterFragment instance) {
    // A null fragment fails fast with a NullPointerException instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
