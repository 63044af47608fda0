/*
 * Fills NoviceGridFragment's presenter and adapter fields from two Providers. The constructor, or
 * create, stores the providers, and each injectMembers call asks each provider once and assigns
 * the results. This must run before the fragment's onAttach, which calls presenter.attachView and
 * would otherwise fail on a null field.
 */
package com.zenverio.smartpiano.ui.course.novice.grid;

import com.zenverio.smartpiano.mvp.lesson.HistoryPresenter;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoviceGridFragment_MembersInjector implements MembersInjector<NoviceGridFragment> {
  private final Provider<HistoryPresenter> presenterProvider;
  private final Provider<CourseNoviceAdapter> adapterProvider;

  public NoviceGridFragment_MembersInjector(
      Provider<HistoryPresenter> presenterProvider,
      Provider<CourseNoviceAdapter> adapterProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider is kept and
    // fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NoviceGridFragment> create(
      Provider<HistoryPresenter> presenterProvider,
      Provider<CourseNoviceAdapter> adapterProvider) {
    return new NoviceGridFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NoviceGridFragment instance) {
    if (instance == null) {
      // A null fragment fails here, before either provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
