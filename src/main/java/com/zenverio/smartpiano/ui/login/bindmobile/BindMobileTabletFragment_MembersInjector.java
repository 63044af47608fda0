/*
 * Dagger members injector for BindMobileTabletFragment, matching the phone fragment's injector. A
 * stored provider supplies a BindPresenter on each injectMembers call, and the static
 * injectPresenter writes it straight into the fragment's field.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.bindmobile.BindPresenter;

import javax.inject.Provider;

public final class BindMobileTabletFragment_MembersInjector
    implements MembersInjector<BindMobileTabletFragment> {
  private final Provider<BindPresenter> presenterProvider;

  public BindMobileTabletFragment_MembersInjector(Provider<BindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindMobileTabletFragment> create(
      Provider<BindPresenter> presenterProvider) {
    return new BindMobileTabletFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindMobileTabletFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BindMobileTabletFragment instance, BindPresenter presenter) {
    // A plain field write from this package, so the presenter field in the fragment must not be
    // private.
    instance.presenter = presenter;
  }
}
