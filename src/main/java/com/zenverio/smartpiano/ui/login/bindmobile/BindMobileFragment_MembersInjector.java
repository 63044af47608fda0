/*
 * Dagger members injector that fills the presenter field of a BindMobileFragment. The provider is
 * captured once at construction. injectMembers then pulls a presenter from it and hands it to
 * injectPresenter, which assigns the field directly.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.bindmobile.BindPresenter;

import javax.inject.Provider;

public final class BindMobileFragment_MembersInjector implements MembersInjector<BindMobileFragment> {
  private final Provider<BindPresenter> presenterProvider;

  public BindMobileFragment_MembersInjector(Provider<BindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindMobileFragment> create(
      Provider<BindPresenter> presenterProvider) {
    return new BindMobileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindMobileFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how the
    // binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BindMobileFragment instance, BindPresenter presenter) {
    instance.presenter = presenter;
  }
}
