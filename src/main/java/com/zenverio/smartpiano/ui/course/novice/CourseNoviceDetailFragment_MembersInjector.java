/*
 * Fills the presenter and adapter fields of a CourseNoviceDetailFragment from two providers.
 * injectMembers takes one instance from each provider, presenter first, and writes it through the
 * static inject methods, which assign the package-private fields directly. It has to run before
 * the fragment's onAttach, because that method already calls the presenter.
 */
package com.zenverio.smartpiano.ui.course.novice;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.course.CourseNoviceDetailPresenter;

import javax.inject.Provider;

public final class CourseNoviceDetailFragment_MembersInjector
    implements MembersInjector<CourseNoviceDetailFragment> {
  private final Provider<CourseNoviceDetailPresenter> presenterProvider;
  private final Provider<CourseNoviceDetailAdapter> adapterProvider;

  public CourseNoviceDetailFragment_MembersInjector(
      Provider<CourseNoviceDetailPresenter> presenterProvider,
      Provider<CourseNoviceDetailAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseNoviceDetailFragment> create(
      Provider<CourseNoviceDetailPresenter> presenterProvider,
      Provider<CourseNoviceDetailAdapter> adapterProvider) {
    return new CourseNoviceDetailFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseNoviceDetailFragment instance) {
    // get is called once per injected fragment; whether two fragments share an instance depends on
    // how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      CourseNoviceDetailFragment instance, CourseNoviceDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      CourseNoviceDetailFragment instance, CourseNoviceDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
