/*
 * Dagger members injector that fills the fragment's presenter field from a provider; it must run
 * before onAttach, which calls the presenter.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenverio.smartpiano.mvp.feature.device.AdjustPresenter;

public final class LiteAdjustFragment_MembersInjector implements MembersInjector<LiteAdjustFragment> {
  private final Provider<AdjustPresenter> presenterProvider;

  public LiteAdjustFragment_MembersInjector(Provider<AdjustPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiteAdjustFragment> create(Provider<AdjustPresenter> presenterProvider) {
    return new LiteAdjustFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiteAdjustFragment instance) {
    // Rejects a null target with an explicit message before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh get() per injection; whether instances are shared depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
  }
}
