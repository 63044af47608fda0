/*
 * Fills CourseSinglesFragment's presenter and adapter fields from two Providers. The constructor,
 * or create, stores the providers, and each injectMembers call asks each provider once and assigns
 * the results. This must run before onAttach, which calls presenter.attachView, and before
 * createAdapter hands the adapter to the list.
 */
package com.zenverio.smartpiano.ui.course.singles;

import com.zenverio.smartpiano.mvp.lesson.PagedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSinglesFragment_MembersInjector implements MembersInjector<CourseSinglesFragment> {
  private final Provider<PagedListPresenter> presenterProvider;
  private final Provider<CourseSinglesAdapter> adapterProvider;

  public CourseSinglesFragment_MembersInjector(
      Provider<PagedListPresenter> presenterProvider,
      Provider<CourseSinglesAdapter> adapterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseSinglesFragment> create(
      Provider<PagedListPresenter> presenterProvider,
      Provider<CourseSinglesAdapter> adapterProvider) {
    return new CourseSinglesFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseSinglesFragment instance) {
    // A null fragment is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
