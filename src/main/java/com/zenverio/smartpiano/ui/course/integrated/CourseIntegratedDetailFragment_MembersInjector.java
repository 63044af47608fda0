/*
 * Fills a CourseIntegratedDetailFragment with its presenter and its CourseSinglesAdapter.
 * injectMembers asks each provider for one instance per call and passes it to the matching static
 * inject method, which writes the fragment field directly; the presenter is set before the
 * adapter.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.course.CourseIntegratedDetailPresenter;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

import javax.inject.Provider;

public final class CourseIntegratedDetailFragment_MembersInjector
    implements MembersInjector<CourseIntegratedDetailFragment> {
  private final Provider<CourseIntegratedDetailPresenter> presenterProvider;

  private final Provider<CourseSinglesAdapter> courseSinglesAdapterProvider;

  public CourseIntegratedDetailFragment_MembersInjector(
      Provider<CourseIntegratedDetailPresenter> presenterProvider,
      Provider<CourseSinglesAdapter> courseSinglesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.courseSinglesAdapterProvider = courseSinglesAdapterProvider;
  }

  public static MembersInjector<CourseIntegratedDetailFragment> create(
      Provider<CourseIntegratedDetailPresenter> presenterProvider,
      Provider<CourseSinglesAdapter> courseSinglesAdapterProvider) {
    return new CourseIntegratedDetailFragment_MembersInjector(presenterProvider,
        courseSinglesAdapterProvider);
  }

  @Override
  public void injectMembers(CourseIntegratedDetailFragment instance) {
    // Whether get() returns a new or a shared instance depends on how the provider is bound; this
    // class keeps no instance of its own.
    injectPresenter(instance, presenterProvider.get());
    injectCourseSinglesAdapter(instance, courseSinglesAdapterProvider.get());
  }

  /**
   * The static setters can be called on their own to place a chosen presenter or adapter on a
   * fragment without any providers.
   */
  public static void injectPresenter(CourseIntegratedDetailFragment instance,
      CourseIntegratedDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCourseSinglesAdapter(CourseIntegratedDetailFragment instance,
      CourseSinglesAdapter courseSinglesAdapter) {
    instance.courseSinglesAdapter = courseSinglesAdapter;
  }
}
