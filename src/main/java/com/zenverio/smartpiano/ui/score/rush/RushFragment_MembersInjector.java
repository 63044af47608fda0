/*
 * Implements Dagger's MembersInjector for RushFragment and supplies its RushListPresenter and
 * RushListAdapter. injectMembers assigns the presenter and then the adapter, calling get() on each
 * provider every time it runs. The static inject methods each set one of the fragment's
 * package-private fields directly, which is why this class shares its package.
 */
package com.zenverio.smartpiano.ui.score.rush;

import com.zenverio.smartpiano.mvp.score.RushListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RushFragment_MembersInjector
    implements MembersInjector<RushFragment> {
  private final Provider<RushListPresenter> presenterProvider;

  private final Provider<RushListAdapter> adapterProvider;

  public RushFragment_MembersInjector(
      Provider<RushListPresenter> presenterProvider, Provider<RushListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RushFragment> create(
      Provider<RushListPresenter> presenterProvider, Provider<RushListAdapter> adapterProvider) {
    return new RushFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RushFragment instance) {
    // This must happen before onAttach, because onAttach uses the presenter to attach the view.
    injectPresenter(instance, presenterProvider.get());
    injectRushListAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      RushFragment instance, RushListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRushListAdapter(
      RushFragment instance, RushListAdapter adapter) {
    instance.adapter = adapter;
  }
}
