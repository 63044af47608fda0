/*
 * Fills BindMobileFragment's presenter field from a Provider. The constructor and create only keep
 * the provider. injectMembers rejects a null fragment with NullPointerException and otherwise
 * assigns whatever presenterProvider.get() returns, asking the provider again on each call.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import com.zenverio.smartpiano.mvp.mine.phone.BindPhonePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindMobileFragmentMembersInjector implements MembersInjector<BindMobileFragment> {
  private final Provider<BindPhonePresenter> presenterProvider;

  public BindMobileFragmentMembersInjector(Provider<BindPhonePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindMobileFragment> create(
      Provider<BindPhonePresenter> presenterProvider) {
    return new BindMobileFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindMobileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
