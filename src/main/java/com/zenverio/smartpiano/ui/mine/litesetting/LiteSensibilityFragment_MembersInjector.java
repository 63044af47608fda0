/*
 * Injects the sensibility presenter into the fragment's field from a provider; this must complete
 * before onAttach calls attachView.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import com.zenverio.smartpiano.mvp.feature.device.SensibilityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSensibilityFragment_MembersInjector implements MembersInjector<LiteSensibilityFragment> {
  private final Provider<SensibilityPresenter> presenterProvider;

  public LiteSensibilityFragment_MembersInjector(Provider<SensibilityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiteSensibilityFragment> create(Provider<SensibilityPresenter> presenterProvider) {
    return new LiteSensibilityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiteSensibilityFragment instance) {
    // A null instance is refused with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; its scope decides whether that is a new instance.
    instance.presenter = presenterProvider.get();
  }
}
