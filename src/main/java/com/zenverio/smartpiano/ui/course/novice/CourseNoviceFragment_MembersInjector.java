/*
 * Assigns the presenter and adapter of a CourseNoviceFragment from two providers, writing straight
 * into its package-private fields. injectMembers takes one instance from each provider, presenter
 * before adapter. It must finish before the fragment's onAttach, since that method calls the
 * presenter.
 */
package com.zenverio.smartpiano.ui.course.novice;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;

import javax.inject.Provider;

public final class CourseNoviceFragment_MembersInjector implements MembersInjector<CourseNoviceFragment> {
  private final Provider<CourseNovicePresenter> presenterProvider;
  private final Provider<CourseNoviceAdapter> adapterProvider;

  public CourseNoviceFragment_MembersInjector(Provider<CourseNovicePresenter> presenterProvider,
      Provider<CourseNoviceAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CourseNoviceFragment> create(Provider<CourseNovicePresenter> presenterProvider,
      Provider<CourseNoviceAdapter> adapterProvider) {
    return new CourseNoviceFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CourseNoviceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(CourseNoviceFragment instance,
      CourseNovicePresenter presenter) {
    // The static setters let a caller set one field on its own without building an injector.
    instance.presenter = presenter;
  }

  public static void injectAdapter(CourseNoviceFragment instance,
      CourseNoviceAdapter adapter) {
    instance.adapter = adapter;
  }
}
