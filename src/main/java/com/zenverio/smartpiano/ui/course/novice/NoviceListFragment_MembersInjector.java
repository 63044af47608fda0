/*
 * Fills NoviceListFragment's presenter and adapter fields from two Providers. The constructor, or
 * create, stores the providers, and each injectMembers call asks each provider once and assigns
 * the results. This must happen before the fragment's onAttach runs, because onAttach calls
 * presenter.attachView.
 */
package com.zenverio.smartpiano.ui.course.novice;

import com.zenverio.smartpiano.mvp.lesson.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoviceListFragment_MembersInjector implements MembersInjector<NoviceListFragment> {
  private final Provider<HistoryPresenter> presenterProvider;
  private final Provider<CourseNoviceAdapter> adapterProvider;

  public NoviceListFragment_MembersInjector(
      Provider<HistoryPresenter> presenterProvider,
      Provider<CourseNoviceAdapter> adapterProvider) {
    // These asserts only run when assertions are enabled; without them a null provider is stored
    // and fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NoviceListFragment> create(
      Provider<HistoryPresenter> presenterProvider,
      Provider<CourseNoviceAdapter> adapterProvider) {
    return new NoviceListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NoviceListFragment instance) {
    if (instance == null) {
      // A null fragment fails here, before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
