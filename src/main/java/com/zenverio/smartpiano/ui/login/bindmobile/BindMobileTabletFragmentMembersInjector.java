/*
 * Fills BindMobileTabletFragment's presenter field from a Provider. The constructor and create
 * only store the provider. injectMembers throws NullPointerException for a null fragment and
 * otherwise assigns whatever presenterProvider.get() returns, asking the provider again on every
 * call.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import com.zenverio.smartpiano.mvp.mine.phone.BindPhonePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindMobileTabletFragmentMembersInjector implements MembersInjector<BindMobileTabletFragment> {
  private final Provider<BindPhonePresenter> presenterProvider;

  public BindMobileTabletFragmentMembersInjector(Provider<BindPhonePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindMobileTabletFragment> create(
      Provider<BindPhonePresenter> presenterProvider) {
    return new BindMobileTabletFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindMobileTabletFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
