/*
 * Fills UnbindMobileFragment.presenter with a RegisterPresenter from the stored Provider; this
 * must happen before the fragment's onAttach, which calls attachView on that field.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import com.zenverio.smartpiano.mvp.feature.register.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindMobileFragmentInjector implements MembersInjector<UnbindMobileFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  public UnbindMobileFragmentInjector(Provider<RegisterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnbindMobileFragment> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new UnbindMobileFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnbindMobileFragment instance) {
    // Null fragments are rejected with a NullPointerException, while a null provider passes the
    // constructor's assert when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
