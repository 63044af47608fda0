/*
 * Fills NoviceDetailFragment's presenter and adapter fields from two Providers. The constructor,
 * or create, stores the providers, and each injectMembers call asks each provider once and assigns
 * the results. This must happen before the fragment's onAttach runs, because onAttach calls the
 * presenter.
 */
package com.zenverio.smartpiano.ui.course.novice;

import com.zenverio.smartpiano.mvp.lesson.ItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoviceDetailFragment_MembersInjector implements MembersInjector<NoviceDetailFragment> {
  private final Provider<ItemPresenter> presenterProvider;
  private final Provider<NoviceDetailAdapter> adapterProvider;

  public NoviceDetailFragment_MembersInjector(
      Provider<ItemPresenter> presenterProvider,
      Provider<NoviceDetailAdapter> adapterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NoviceDetailFragment> create(
      Provider<ItemPresenter> presenterProvider,
      Provider<NoviceDetailAdapter> adapterProvider) {
    return new NoviceDetailFragment_MembersInjector(
        presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NoviceDetailFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before either provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
