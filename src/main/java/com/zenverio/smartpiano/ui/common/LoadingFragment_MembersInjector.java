/*
 * Supplies a LoadingFragment with its LoadingPresenter. injectMembers takes one presenter from the
 * provider on each call and hands it to injectPresenter, which writes the fragment's presenter
 * field directly, so that field must stay reachable from this package.
 */
package com.zenverio.smartpiano.ui.common;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.common.LoadingPresenter;

import javax.inject.Provider;

public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  private final Provider<LoadingPresenter> presenterProvider;

  public LoadingFragment_MembersInjector(Provider<LoadingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadingFragment> create(
      Provider<LoadingPresenter> presenterProvider) {
    return new LoadingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoadingFragment instance, LoadingPresenter presenter) {
    instance.presenter = presenter;
  }
}
