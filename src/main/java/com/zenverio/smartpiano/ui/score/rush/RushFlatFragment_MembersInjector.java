/*
 * Implements Dagger's MembersInjector for RushFlatFragment and fills its presenter and adapter
 * fields from two providers. injectMembers sets the presenter first and then the adapter, calling
 * get() on each provider every time it runs. The static inject methods let a caller set one field
 * on its own.
 */
package com.zenverio.smartpiano.ui.score.rush;

import com.zenverio.smartpiano.mvp.score.RushFlatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RushFlatFragment_MembersInjector
    implements MembersInjector<RushFlatFragment> {
  private final Provider<RushFlatPresenter> presenterProvider;

  private final Provider<RushListAdapter> adapterProvider;

  public RushFlatFragment_MembersInjector(
      Provider<RushFlatPresenter> presenterProvider, Provider<RushListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RushFlatFragment> create(
      Provider<RushFlatPresenter> presenterProvider, Provider<RushListAdapter> adapterProvider) {
    return new RushFlatFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RushFlatFragment instance) {
    // The fragment's fields are package-private, which is why this class shares its package and
    // assigns them directly.
    injectPresenter(instance, presenterProvider.get());
    injectRushListAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      RushFlatFragment instance, RushFlatPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRushListAdapter(
      RushFlatFragment instance, RushListAdapter adapter) {
    instance.adapter = adapter;
  }
}
